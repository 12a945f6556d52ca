/*
 * Supplies the fixed list of languages the app can switch to, as a fresh ArrayList of LanguageItem
 * on every call. Each item pairs a locale code with the language's own name and a flag drawable.
 */
package model;

import java.util.ArrayList;

import expense.tracker.budget.manager.R;

/** The app's language list. */
public final class Languages {
    private Languages() {
    }

    /**
     * The 14 languages the app offers, in the order of the language screen; each name is written in
     * its own language.
     */
    public static ArrayList<LanguageItem> appLanguages() {
        ArrayList<LanguageItem> list = new ArrayList<>();
        list.add(new LanguageItem("en", "English", R.drawable.ic_flag_en));
        list.add(new LanguageItem("hi", "\u0939\u093f\u0928\u094d\u0926\u0940", R.drawable.ic_flag_hi));
        list.add(new LanguageItem("ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", R.drawable.ic_flag_ar));
        list.add(new LanguageItem("bn", "\u09ac\u09be\u0982\u09b2\u09be", R.drawable.ic_flag_bn));
        list.add(new LanguageItem("fr", "Fran\u00e7ais", R.drawable.ic_flag_fr));
        list.add(new LanguageItem("de", "Deutsch", R.drawable.ic_flag_de));
        // Indonesian is listed under "in", the legacy code java.util.Locale has long used for it,
        // rather than "id".
        list.add(new LanguageItem("in", "Bahasa Indonesia", R.drawable.ic_flag_in));
        list.add(new LanguageItem("it", "Italiano", R.drawable.ic_flag_it));
        list.add(new LanguageItem("fa", "\u0641\u0627\u0631\u0633\u06cc", R.drawable.ic_flag_fa));
        list.add(new LanguageItem("pt", "Portugu\u00eas", R.drawable.ic_flag_pt));
        list.add(new LanguageItem("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", R.drawable.ic_flag_ru));
        list.add(new LanguageItem("es", "Espa\u00f1ol", R.drawable.ic_flag_es));
        list.add(new LanguageItem("tr", "T\u00fcrk\u00e7e", R.drawable.ic_flag_tr));
        list.add(new LanguageItem("ur", "\u0627\u0631\u062f\u0648", R.drawable.ic_flag_ur));
        return list;
    }
}
