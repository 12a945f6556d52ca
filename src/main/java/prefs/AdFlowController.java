/*
 * Keeps app settings and counters in one static SharedPreferences. Each setting is a Pair whose
 * first element is the storage key and whose second is the default returned when nothing is
 * stored. Getters read through that pair, and setters write one key with apply(). The stored
 * preferences instance must be assigned before any accessor runs.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

public abstract class AdFlowController {
    /**
     * Never assigned in this class, but every accessor dereferences it, so calling any of them
     * while it is null throws NullPointerException.
     */
    public static SharedPreferences preferences;
    /**
     * The device language is used as-is by getLang only if its code appears in this list.
     */
    public static final String[] languageCodes = {
            "en", "hi", "es", "th", "pt"
    };
    /**
     * Key and default pairs: getFirst() is the SharedPreferences key and getSecond() the value
     * used when that key is absent.
     */
    public static final Pair<String, Integer> openHomeCounter = new Pair<>("open_home_counter", 0);
    public static final Pair<String, Integer> countRate = new Pair <>("count_rate", 0);

    public static final Pair<String, Boolean> alreadyClickObAds = new Pair<>("already_click_ob_ads", false);
    public static final Pair<String, Boolean> alreadyClickLanguageAds = new Pair<>("already_click_language_ads", false);
    public static final Pair<String, String> lang = new Pair<>("lang", "");
    public static final Pair<String, String> currency = new Pair<>("currency", "");

    /**
     * These ad flags default to true, so a fresh install reads every one as enabled until false is
     * stored.
     */
    public static final Pair<String, Boolean> nativeLanguage = new Pair<>("native_language", true);
    public static final Pair<String, Boolean> secondNativeLanguageAds = new Pair<>("second_native_language_ads", true);
    public static final Pair<String, Boolean> nativeOb1 = new Pair<>("native_ob1", true);
    public static final Pair<String, Boolean> nativeOb3 = new Pair<>("native_ob3", true);
    public static final Pair<String, Boolean> isFirstOpenApp = new Pair<>("is_first_open_app", true);
    public static final Pair<String, Boolean> intersAll = new Pair<>("inters_all", true);
    public static final Pair<String, Boolean> nativeHome = new Pair<>("native_home", true);
    public static final Pair<String, Boolean> nativePersonal = new Pair<>("native_personal", true);
    public static final Pair<String, Boolean> nativeCurrency = new Pair<>("native_currency", true);
    public static final Pair<String, Boolean> nativeSaving = new Pair<>("native_saving", true);
    public static final Pair<String, Boolean> nativeCurrencyExchange = new Pair<>("native_currency_exchange", true);
    public static final Pair<String, Boolean> appResumeAds = new Pair<>("app_resume_ads", true);
    public static final Pair<String, Long> reloadBanner = new Pair<>("reload_banner", 30000L);
    public static final Pair<String, Boolean> splashInter = new Pair<>("splash_inter", true);
    public static final Pair<String, Integer> safeTimeoutForOtherInters = new Pair<>("safe_timeout_for_other_inters", 15000);
    public static final Pair<String, String> loanAmount = new Pair<>("loan_amount", "");
    public static final Pair<String, String> personalAmount = new Pair<>("personal_amount", "");
    public static final Pair<String, String> carAmount = new Pair<>("car_amount", "");
    public static final Pair<String, String> initialDeposit = new Pair<>("initial_deposit", "");


    /**
     * The size settings are strings, and getNativeLanguageSize falls back to "large" when nothing
     * is stored.
     */
    public static final Pair<String, String> nativeLanguageSize = new Pair<>("native_language_size", "large");
    public static final Pair<String, String> nativeCurrencySize = new Pair<>("native_currency_size", "medium");
    public static final Pair<String, String> nativePersonalPlanSize = new Pair<>("native_personal_plan_size", "medium");

    public static final Pair<String, String> timeChat = new Pair<>("time_chat", "");
    public static final Pair<String, Integer> countChat = new Pair<>("count_chat", 0);
    public static final Pair<String, Integer> timeLimitChat = new Pair<>("time_limit_chat", 1);
    public static final Pair<String, Integer> countLimitChat = new Pair<>("count_limit_chat", 10);
    public static final Pair<String, String> endPoint = new Pair<>("end_point", "https://service.example/stream");
    public static final Pair<String, Boolean> languageNativeLoaded = new Pair<>("language_native_loaded", false);
    public static final Pair<String, Boolean> obNativeLoaded = new Pair<>("ob_native_loaded", false);

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a
     * getCurrency right after this already sees the new value.
     */
    public static void setCurrency(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(currency.getFirst(), value);
        editor.apply();
    }

    public static void setInitialDeposit(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(initialDeposit.getFirst(), value);
        editor.apply();
    }

    public static void setLang(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(lang.getFirst(), value);
        editor.apply();
    }

    public static void setTimeChat(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(timeChat.getFirst(), value);
        editor.apply();
    }

    /**
     * The null check makes the result fall back to the pair's default instead of null.
     */
    public static String getCurrency() {
        String sharedString = preferences.getString(currency.getFirst(), currency.getSecond());
        return sharedString == null ? currency.getSecond() : sharedString;
    }

    /**
     * Returns the stored string, or the pair's default if the key is absent; unlike getCurrency
     * there is no extra null fallback.
     */
    public static String getLoanAmount() {
        return preferences.getString(loanAmount.getFirst(), loanAmount.getSecond());
    }

    public static String getInitialDeposit() {
        return preferences.getString(initialDeposit.getFirst(), initialDeposit.getSecond());
    }

    public static String getPersonalAmount() {
        return preferences.getString(personalAmount.getFirst(), personalAmount.getSecond());
    }

    /**
     * A stored value wins. With nothing stored, the device language is returned if listed,
     * otherwise lang's default. For example, device "es" returns "es", and device "fr" returns the
     * default.
     */
    public static String getLang() {
        // This read uses a literal empty default rather than lang.getSecond(), so an absent key
        // and an explicitly stored empty string both take the device-language path.
        String sharedString = preferences.getString(lang.getFirst(), "");
        String deviceLanguage = Locale.getDefault().getLanguage();
        // Objects.equals is used so a null result does not throw; null then counts as a stored
        // value and is returned as-is.
        if (Objects.equals(sharedString, "")) {
            if (ArraysKt.contains(languageCodes, deviceLanguage)) {
                return deviceLanguage;
            } else {
                return lang.getSecond();
            }
        } else {
            return sharedString;
        }
    }

    public static String getTimeChat() {
        return preferences.getString(timeChat.getFirst(), timeChat.getSecond());
    }

    public static String getNativeLanguageSize() {
        String sharedString = preferences.getString(nativeLanguageSize.getFirst(), nativeLanguageSize.getSecond());
        return sharedString == null ? nativeLanguageSize.getSecond() : sharedString;
    }

    /**
     * Like the other boolean getters here, this returns true until false is stored under the key.
     */
    public static boolean getNativeCurrency() {
        return preferences.getBoolean(nativeCurrency.getFirst(), nativeCurrency.getSecond());
    }

    public static boolean getNativeCurrencyExchange() {
        return preferences.getBoolean(nativeCurrencyExchange.getFirst(), nativeCurrencyExchange.getSecond());
    }

    public static boolean getNativeHome() {
        return preferences.getBoolean(nativeHome.getFirst(), nativeHome.getSecond());
    }

    public static boolean getNativePersonal() {
        return preferences.getBoolean(nativePersonal.getFirst(), nativePersonal.getSecond());
    }

    public static boolean getNativeSaving() {
        return preferences.getBoolean(nativeSaving.getFirst(), nativeSaving.getSecond());
    }

    /**
     * Starts at 0; setCountChat only overwrites, so callers must read, add and write back to
     * count.
     */
    public static int getCountChat() {
        return preferences.getInt(countChat.getFirst(), countChat.getSecond());
    }

    /**
     * Defaults to 1 when nothing is stored.
     */
    public static int getTimeLimitChat() {
        return preferences.getInt(timeLimitChat.getFirst(), timeLimitChat.getSecond());
    }

    public static boolean getNativeOb3() {
        return preferences.getBoolean(nativeOb3.getFirst(), nativeOb3.getSecond());
    }

    public static boolean getNativeOb1() {
        return preferences.getBoolean(nativeOb1.getFirst(), nativeOb1.getSecond());
    }

    public static boolean getNativeLanguage() {
        return preferences.getBoolean(nativeLanguage.getFirst(), nativeLanguage.getSecond());
    }

    /**
     * Stays true on every launch until setFirstOpenApp(false) is called.
     */
    public static boolean isFirstOpenApp() {
        return preferences.getBoolean(isFirstOpenApp.getFirst(), isFirstOpenApp.getSecond());
    }

    public static boolean getSecondNativeLanguageAds() {
        return preferences.getBoolean(secondNativeLanguageAds.getFirst(), secondNativeLanguageAds.getSecond());
    }

    public static boolean getIntersAll() {
        return preferences.getBoolean(intersAll.getFirst(), intersAll.getSecond());
    }

    /**
     * Stores the exact value given, with no increment or bounds check; negative values are kept as
     * they are.
     */
    public static void setCountChat(int count) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(countChat.getFirst(), count);
        editor.apply();
    }

    /**
     * Flag setters each write a single boolean key with apply(), so the matching getter sees the
     * change immediately.
     */
    public static void setAlreadyClickObAds(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(alreadyClickObAds.getFirst(), value);
        editor.apply();
    }

    public static void setAlreadyClickLanguageAds(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(alreadyClickLanguageAds.getFirst(), value);
        editor.apply();
    }

    /**
     * Marks whether the language-screen native ad has loaded; the stored value defaults to false.
     */
    public static void setLanguageNativeLoaded(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(languageNativeLoaded.getFirst(), value);
        editor.apply();
    }

    public static void setObNativeLoaded(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(obNativeLoaded.getFirst(), value);
        editor.apply();
    }

    /**
     * Defaults to false, so nothing counts as clicked until true is stored.
     */
    public static boolean getAlreadyClickLanguageAds() {
        return preferences.getBoolean(alreadyClickLanguageAds.getFirst(), alreadyClickLanguageAds.getSecond());
    }

    public static boolean getAlreadyClickObAds() {
        return preferences.getBoolean(alreadyClickObAds.getFirst(), alreadyClickObAds.getSecond());
    }

    /** Cleared once the first set-up (language, onboarding, currency) is done. */
    public static void setFirstOpenApp(boolean value) {
        // Writes the same key that isFirstOpenApp reads, so passing false makes every later
        // isFirstOpenApp call return false.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(isFirstOpenApp.getFirst(), value);
        editor.apply();
    }

    /**
     * Called when the main screen opens: the first-run set-up is behind, so from then on the app
     * is no longer in its first open.
     */
    public static void permissionGrantAd() {
        // Delegates to setFirstOpenApp, so it performs the same single apply() write and nothing
        // else.
        setFirstOpenApp(false);
    }
}
