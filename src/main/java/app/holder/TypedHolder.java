/*
 * One TypedHolder plays one of many roles chosen by the integer kind, and value holds the state
 * that role needs. Each interface method casts value to the type its role expects, so kind and
 * value must be paired correctly or the first cast throws ClassCastException. The roles include
 * reading notification parameters from a copied Bundle, forwarding app-open and rewarded ad events
 * to mediation callbacks, caching loaded ads, and releasing a latch when a task ends. Others build
 * view-geometry JSON and walk views in z order, encode UPC-A through an EAN-13 writer, build a
 * priority schedule and spread items into a list.
 */
package app.holder;

import android.app.UiModeManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.zxing.BarcodeFormat;
import com.iab.omid.library.unity3d.adsession.DeviceCategory;
import com.iab.omid.library.unity3d.adsession.OutputDeviceStatus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import adloading.AdLoadListener;
import adloading.AdLoadRequest;
import barcode.BarcodeWriter;
import barcodewriters.Ean13Writer;
import bits.BitGrid;
import builders.ConfigBuilder;
import cache.AdCache;
import checks.Preconditions;
import clock.TimeSource;
import concurrency.TaskScheduler;
import device.DeviceInfo;
import display.DisplayAd;
import encoders.EncoderEntry;
import encoding.DataEncoder;
import factories.ComponentFactory;
import insetcallbacks.AppliedInsetsCallback;
import insetcallbacks.InsetsCallback;
import insetcallbacks.InsetsHost;
import insets.InsetsListener;
import insets.InsetsSnapshot;
import loading.PendingLoad;
import logging.ErrorLog;
import nativead.NativeAd;
import outputstatus.OutputStatus;
import processors.NodeProcessor;
import processors.NodeVisitor;
import providers.InstanceProvider;
import scheduling.PriorityConfig;
import scheduling.PrioritySchedule;
import sessions.SessionRegistry;
import signalstate.SignalStateJson;
import tracking.TrackedSession;
import utils.CommonUtils;
import values.TaggedValue;
import video.VideoAd;
import viewprocessors.ViewNodeProcessor;
import viewprocessors.ViewNodeVisitor;
import viewstate.ViewStateJson;
import viewwalker.ViewTreeWalker;
import walker.TreeWalker;

import okhttp3.v0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.n_2;

public final class TypedHolder implements PAGAppOpenAdInteractionListener, PAGRewardedAdInteractionListener, ComponentFactory, InsetsListener, Continuation, OnSuccessListener, OnFailureListener, OnCanceledListener, BarcodeWriter, NodeProcessor, ViewNodeProcessor, AdLoadListener, org.chromium.net.c_2, n_2 {
    // Selects which of the implemented roles this instance plays; value holds the matching state
    public int kind;
    /**
     * Final only as a reference: the objects behind it change, such as the list filled by
     * spreadItems or the int[2] that buildSignal overwrites on each call.
     */
    public final Object value;

    /**
     * Stores value as given, with no copy and no check that it suits kind.
     */
    public TypedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Reads the short key and then its long "gcm.notification.e" form. Only the exact string "1"
     * counts, and an absent key yields null, which gives false.
     */
    public static boolean isNotificationFlagSet(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Drops the six-character short prefix for log text, so "gcm.n.title" becomes "title". Any
     * other key, including the long form, comes back unchanged.
     */
    public static String stripNotificationPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    @Override
    public final JSONObject buildSignal(View view) {
        // Kind 14 reports device data with zeroed geometry and ignores the view. Every other kind
        // reports the view's on-screen rectangle.
        switch (this.kind) {
            case 14: {
                JSONObject state = SignalStateJson.create(0, 0, 0, 0);
                UiModeManager uiModeManager = DeviceInfo.uiModeManager;
                DeviceCategory deviceCategory = DeviceCategory.OTHER;
                if (uiModeManager != null) {
                    // Mode types 1 and 4 are the platform's normal and television UI modes. Any
                    // other type, or a missing manager, leaves OTHER.
                    int currentModeType = uiModeManager.getCurrentModeType();
                    if (currentModeType == 1) {
                        deviceCategory = DeviceCategory.MOBILE;
                    } else if (currentModeType == 4) {
                        deviceCategory = DeviceCategory.CTV;
                    }
                }
                // Output device status is only known for connected TVs
                OutputDeviceStatus outputDeviceStatus = deviceCategory != DeviceCategory.CTV ? OutputDeviceStatus.UNKNOWN : OutputStatus.currentStatus;
                boolean noOutputDevice;
                // The switch map turns the enum ordinal into a case number, and only the status
                // mapped to case 1 marks the device as having no output device.
                switch (signalstate.a_2.$SwitchMap$com$iab$omid$library$unity3d$adsession$OutputDeviceStatus[outputDeviceStatus.ordinal()]) {
                    case 1:
                        noOutputDevice = true;
                        break;
                    default:
                        noOutputDevice = false;
                        break;
                }
                try {
                    state.put("noOutputDevice", noOutputDevice);
                } catch (JSONException e) {
                    // On a JSON error the state is still returned, just without the flag.
                    ErrorLog.logError("Error with setting output device status", e);
                }
                return state;
            }
            default:
                // A missing view gives an all-zero rectangle instead of throwing.
                if (view == null) {
                    return ViewStateJson.create(0, 0, 0, 0);
                }
                int width = view.getWidth();
                int height = view.getHeight();
                // The shared int[2] from the kind-15 constructor receives x then y, so no array is
                // allocated per call.
                int[] iArr = (int[]) this.value;
                view.getLocationOnScreen(iArr);
                // Example: a 300x250 view at screen point (20, 400) yields x 20, y 400, width 300
                // and height 250.
                return ViewStateJson.create(iArr[0], iArr[1], width, height);
        }
    }

    /**
     * Appends the elements of obj to the ArrayList held in value. Null and empty arrays add
     * nothing, and a type other than an array, Collection, Iterable or Iterator throws.
     */
    public final void spreadItems(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                ArrayList arrayList = (ArrayList) this.value;
                // Growing once to the final size avoids repeated reallocation while the array is
                // added.
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll(arrayList, objArr);
                return;
            }
            return;
        }
        // Collection is tested before Iterable so that the bulk addAll path is taken where
        // possible.
        if (obj instanceof Collection) {
            ((ArrayList) this.value).addAll((Collection) obj);
            return;
        }
        if (obj instanceof Iterable) {
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                ((ArrayList) this.value).add(it.next());
            }
        } else {
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
            }
            // The iterator is consumed here, so the caller cannot replay it afterwards.
            Iterator it2 = (Iterator) obj;
            while (it2.hasNext()) {
                ((ArrayList) this.value).add(it2.next());
            }
        }
    }

    /**
     * Returns the encoder of the first entry whose data class is cls or a supertype of it, so list
     * order decides among several matches. For example, with an Object entry before a String
     * entry, String resolves to the Object encoder. Returns null when nothing matches, and the
     * scan runs under the holder's lock.
     */
    public final synchronized DataEncoder findHandler(Class cls) {
        int size = ((List) this.value).size();
        for (int index = 0; index < size; index++) {
            EncoderEntry entry = (EncoderEntry) ((List) this.value).get(index);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    @Override
    public final Object convert(Object obj) {
        v0_2 body = (v0_2) obj;
        // A null conversion result becomes Optional.empty() rather than null.
        return Optional.ofNullable(((n_2) this.value).convert(body));
    }

    public final boolean getBoolean(String str) {
        String rawValue = getRawValue(str);
        // True for "1" or any casing of "true". A missing key gives null, which parseBoolean
        // treats as false.
        return "1".equals(rawValue) || Boolean.parseBoolean(rawValue);
    }

    @Override
    public final void fillSignal(View view, JSONObject jSONObject, NodeVisitor visitor, boolean sortByZ, boolean propagatedFlag) {
        ArrayList arrayList = new ArrayList();
        SessionRegistry registry = SessionRegistry.instance;
        // Without a registry the list stays empty and nothing is visited.
        if (registry != null) {
            Collection sessions = registry.getSessions();
            // The identity map serves as a set, so a root shared by several sessions is visited
            // once.
            IdentityHashMap identityHashMap = new IdentityHashMap((sessions.size() * 2) + 3);
            for (TrackedSession session : (Collection<TrackedSession>) sessions) {
                View adView = (View) session.viewRef.get();
                // Sessions whose view reference is empty are skipped.
                if (adView == null) {
                    continue;
                }
                // Visible means attached, shown and no ancestor is fully transparent
                boolean visible = false;
                if (adView.isAttachedToWindow() && adView.isShown()) {
                    View current = adView;
                    while (current != null) {
                        if (current.getAlpha() == 0.0f) {
                            break;
                        }
                        ViewParent parent = current.getParent();
                        current = parent instanceof View ? (View) parent : null;
                    }
                    // current is null only when the walk passed the topmost view without meeting
                    // alpha 0.
                    visible = current == null;
                }
                if (visible) {
                    View rootView = adView.getRootView();
                    if (rootView != null && !identityHashMap.containsKey(rootView)) {
                        identityHashMap.put(rootView, rootView);
                        float rootZ = rootView.getZ();
                        int size = arrayList.size();
                        // Keep root views ordered by ascending z
                        while (size > 0 && ((View) arrayList.get(size - 1)).getZ() > rootZ) {
                            size--;
                        }
                        arrayList.add(size, rootView);
                    }
                }
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((TreeWalker) visitor).visit((View) it2.next(), (NodeProcessor) this.value, jSONObject, propagatedFlag);
        }
    }

    @Override
    public final BitGrid encode(String str, BarcodeFormat barcodeFormat, int width, int height, Map map) {
        if (barcodeFormat != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(barcodeFormat)));
        }
        return ((Ean13Writer) this.value).encode("0".concat(String.valueOf(str)), BarcodeFormat.EAN_13, width, height, map);
    }

    /**
     * Returns null for a missing or empty value. Text that is not a decimal int is logged and also
     * gives null: "5" yields 5, while "5.0" yields null.
     */
    public final Integer getInteger(String str) {
        Integer num;
        String rawValue = getRawValue(str);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            num = Integer.valueOf(Integer.parseInt(rawValue));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(str) + "(" + rawValue + ") into an int");
            num = null;
        }
        return num;
    }

    @Override
    public final Object get() {
        TimeSource timeSource = (TimeSource) ((InstanceProvider) this.value).get();
        TaggedValue configs = new TaggedValue(15);
        Priority priority = Priority.DEFAULT;
        ConfigBuilder defaultBuilder = new ConfigBuilder(26);
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = set;
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxAllowedDelay = 86400000L;
        PriorityConfig defaultConfig = defaultBuilder.build();
        ((Map) configs.second).put(priority, defaultConfig);
        Priority priority2 = Priority.HIGHEST;
        ConfigBuilder highestBuilder = new ConfigBuilder(26);
        Set set2 = Collections.EMPTY_SET;
        if (set2 == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = set2;
        highestBuilder.delta = 1000L;
        highestBuilder.maxAllowedDelay = 86400000L;
        PriorityConfig highestConfig = highestBuilder.build();
        ((Map) configs.second).put(priority2, highestConfig);
        Priority priority3 = Priority.VERY_LOW;
        ConfigBuilder veryLowBuilder = new ConfigBuilder(26);
        Set set3 = Collections.EMPTY_SET;
        if (set3 == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = set3;
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxAllowedDelay = 86400000L;
        // VERY_LOW swaps its empty flag set for one that requires DEVICE_IDLE.
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerConfig.Flag.DEVICE_IDLE)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = unmodifiableSet;
        PriorityConfig veryLowConfig = veryLowBuilder.build();
        ((Map) configs.second).put(priority3, veryLowConfig);
        configs.first = timeSource;
        if (timeSource == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Three keys are put above, so this passes only when Priority has at most three constants;
        // otherwise the method throws.
        if (((Map) configs.second).keySet().size() >= Priority.values().length) {
            Map map = (Map) configs.second;
            // The filled map goes to the schedule, and the builder gets a fresh map so later use
            // of the builder cannot alter it.
            configs.second = new HashMap();
            return new PrioritySchedule((TimeSource) configs.first, map);
        }
        throw new IllegalStateException("Not all priorities have been configured");
    }

    @Override
    public final void fillChildSignals(View view, JSONObject jSONObject, ViewNodeVisitor visitor, boolean sortByZ, boolean propagatedFlag) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (sortByZ) {
                // Group children by z and visit them from the lowest z upwards
                HashMap hashMap = new HashMap();
                for (int index = 0; index < viewGroup.getChildCount(); index++) {
                    View childAt = viewGroup.getChildAt(index);
                    ArrayList arrayList = (ArrayList) hashMap.get(Float.valueOf(childAt.getZ()));
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        hashMap.put(Float.valueOf(childAt.getZ()), arrayList);
                    }
                    arrayList.add(childAt);
                }
                // Keys are sorted in ascending z, while each group keeps child index order.
                // Example: children at z 2, 0, 2 are visited as the z-0 child first, then both z-2
                // children in index order.
                ArrayList arrayList2 = new ArrayList(hashMap.keySet());
                Collections.sort(arrayList2);
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    Iterator it2 = ((ArrayList) hashMap.get((Float) it.next())).iterator();
                    while (it2.hasNext()) {
                        ((ViewTreeWalker) visitor).visit((View) it2.next(), this, jSONObject, propagatedFlag);
                    }
                }
                return;
            }
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                ((ViewTreeWalker) visitor).visit(viewGroup.getChildAt(index), this, jSONObject, propagatedFlag);
            }
        }
    }

    /**
     * Missing, empty or malformed text gives null, and malformed text is also logged, so callers
     * use their defaults.
     */
    public final JSONArray getJsonArray(String str) {
        String rawValue = getRawValue(str);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return new JSONArray(rawValue);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(str) + ": " + rawValue + ", falling back to default");
            return null;
        }
    }

    /**
     * str is the package searched for resources and str2 the key. A literal value wins. Otherwise
     * the string resource named under str2 + "_loc_key" is used, formatted with str2 + "_loc_args"
     * when present. The result is null when none of these resolve.
     */
    public final String getLocalizedValue(Resources resources, String str, String str2) {
        String rawValue = getRawValue(str2);
        if (!TextUtils.isEmpty(rawValue)) {
            return rawValue;
        }
        String rawValue2 = getRawValue(str2.concat("_loc_key"));
        String str3 = null;
        if (TextUtils.isEmpty(rawValue2)) {
            return null;
        }
        int identifier = resources.getIdentifier(rawValue2, "string", str);
        // getIdentifier returns 0 when no string resource of that name exists in the package.
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(str2.concat("_loc_args"));
        String[] strArr;
        if (jsonArray == null) {
            strArr = null;
        } else {
            int length = jsonArray.length();
            strArr = new String[length];
            for (int index = 0; index < length; index++) {
                // optString renders each element as text, so ["x", 3] becomes {"x", "3"}.
                strArr[index] = jsonArray.optString(index);
            }
        }
        if (strArr == null) {
            // Without arguments the resource text is returned unformatted.
            return resources.getString(identifier);
        }
        try {
            str3 = resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(str2) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
        }
        return str3;
    }

    public final String getRawValue(String str) {
        // Example: if "gcm.n.title" is absent but "gcm.notification.title" is present, the long
        // key is read. If both are absent, the short key is read and gives null.
        Bundle bundle = (Bundle) this.value;
        // Fall back to the long "gcm.notification." form of a "gcm.n." key
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2 = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        InsetsHost host = (InsetsHost) this.value;
        InsetsCallback previousCallback = host.activeCallback;
        if (previousCallback != null) {
            host.parent.callbacks.remove(previousCallback);
        }
        AppliedInsetsCallback callback = new AppliedInsetsCallback(host.target, insets);
        host.activeCallback = callback;
        ArrayList arrayList = host.parent.callbacks;
        // contains prevents a second copy when the list already holds an equal callback.
        if (!arrayList.contains(callback)) {
            arrayList.add(callback);
        }
        return insets;
    }

    /**
     * Keeps only keys starting with "google.c.a." and the "from" key. The loop reads the
     * original's keys, so removals from the copy do not disturb it.
     */
    public final Bundle getFilteredExtras() {
        Bundle extras = (Bundle) this.value;
        Bundle bundle = new Bundle(extras);
        // Keep only analytics keys and the sender
        for (String str : ((Bundle) this.value).keySet()) {
            if (!(str.startsWith("google.c.a.") || str.equals("from"))) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    @Override
    public final void onAdClicked() {
        int currentKind = this.kind;
        Object obj = this.value;
        switch (currentKind) {
            case 3:
                MediationAdCallback callback = ((PangleAppOpenAd) obj).i;
                if (callback != null) {
                    callback.reportAdClicked();
                    return;
                }
                return;
            default:
                MediationAdCallback callback2 = ((PangleRewardedAd) obj).i;
                if (callback2 != null) {
                    callback2.reportAdClicked();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        int currentKind = this.kind;
        Object obj = this.value;
        switch (currentKind) {
            case 3:
                MediationAdCallback callback = ((PangleAppOpenAd) obj).i;
                if (callback != null) {
                    callback.onAdClosed();
                    return;
                }
                return;
            default:
                MediationAdCallback callback2 = ((PangleRewardedAd) obj).i;
                if (callback2 != null) {
                    callback2.onAdClosed();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        int currentKind = this.kind;
        Object obj = this.value;
        switch (currentKind) {
            case 16:
                PendingLoad load = (PendingLoad) obj;
                ((AdCache) load.cache).entries.put(((AdLoadRequest) load.request).placementId, (DisplayAd) load.ad);
                return;
            case 17:
                PendingLoad load2 = (PendingLoad) obj;
                ((AdCache) load2.cache).entries.put(((AdLoadRequest) load2.request).placementId, (VideoAd) load2.ad);
                return;
            default:
                PendingLoad load3 = (PendingLoad) obj;
                ((AdCache) load3.cache).entries.put(((AdLoadRequest) load3.request).placementId, (NativeAd) load3.ad);
                return;
        }
    }

    @Override
    public final void onAdShowed() {
        int currentKind = this.kind;
        Object obj = this.value;
        // Opening is reported before the impression, and both need a callback to be set.
        switch (currentKind) {
            case 3:
                PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) obj;
                MediationAdCallback callback = pangleAppOpenAd.i;
                if (callback != null) {
                    callback.onAdOpened();
                    pangleAppOpenAd.i.reportAdImpression();
                    return;
                }
                return;
            default:
                PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) obj;
                MediationAdCallback callback2 = pangleRewardedAd.i;
                if (callback2 != null) {
                    callback2.onAdOpened();
                    pangleRewardedAd.i.reportAdImpression();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem pAGRewardItem) {
        // The holder and reward item are wrapped in a tagged value with tag 9 for the callback.
        // Without a callback the reward is not reported.
        TaggedValue reward = new TaggedValue(this, pAGRewardItem, 9);
        MediationRewardedAdCallback callback = ((PangleRewardedAd) this.value).i;
        if (callback != null) {
            callback.onUserEarnedReward(reward);
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int errorCode, String errorMessage) {
        // A failed reward is only logged as an SDK error, and no callback is told.
        AdError createSdkError = PangleConstants.createSdkError(errorCode, String.format("Failed to reward user: %s", errorMessage));
        Log.d(PangleMediationAdapter.TAG, createSdkError.toString());
    }

    @Override
    public final Object then(Task task) {
        return null;
    }

    public TypedHolder(TimeUnit timeUnit) {
        // Checks timeUnit for null, then delegates to the kind-20 constructor with a new m_2 built
        // on the shared task scheduler.
        this(new okhttp3.internal.connection.m_2(TaskScheduler.INSTANCE, requireTimeUnit(timeUnit)));
    }

    public TypedHolder(int capacity) {
        // Kind 19 holds an ArrayList with capacity preallocated.
        this.kind = 19;
        this.value = new ArrayList(capacity);
    }

    @Override
    public final FileChannel a() throws IOException {
        if (((ParcelFileDescriptor) this.value).getStatSize() == -1) {
            ((ParcelFileDescriptor) this.value).close();
            throw new IllegalArgumentException("Not a file: " + ((ParcelFileDescriptor) this.value));
        }
        return new ParcelFileDescriptor.AutoCloseInputStream((ParcelFileDescriptor) this.value).getChannel();
    }

    public TypedHolder(okhttp3.internal.connection.m_2 connectionPool) {
        this.kind = 20;
        this.value = connectionPool;
    }

    public TypedHolder(Bundle bundle) {
        this.kind = 11;
        // Copies the bundle, so later changes by the caller do not affect lookups.
        this.value = new Bundle(bundle);
    }

    /**
     * Allocates state by kind: 1 a list, 15 the int[2] used by buildSignal, 20 an m_2 in minutes,
     * 12 a one-count latch, 13 an EAN-13 writer, and any other kind an empty ArrayDeque.
     */
    public TypedHolder(int kind, int unused) {
        this.kind = kind;
        if (kind == 1) {
            this.value = new ArrayList();
            return;
        }
        if (kind == 15) {
            this.value = new int[2];
            return;
        }
        if (kind == 20) {
            this.value = new okhttp3.internal.connection.m_2(TaskScheduler.INSTANCE, requireTimeUnit(TimeUnit.MINUTES));
            return;
        }
        if (kind == 12) {
            this.value = new CountDownLatch(1);
        } else if (kind == 13) {
            this.value = new Ean13Writer(0);
        } else {
            char[] charTable = CommonUtils.CHAR_TABLE;
            this.value = new ArrayDeque(0);
        }
    }

    /**
     * Access checks are turned off once here so that later reflective reads skip them. The call
     * throws if the platform refuses.
     */
    public TypedHolder(Field field, int unused) {
        this.kind = 8;
        this.value = field;
        field.setAccessible(true);
    }

    /**
     * Same as the two-argument form, made accessible at construction.
     */
    public TypedHolder(Field field) {
        this.kind = 8;
        this.value = field;
        field.setAccessible(true);
    }

    /**
     * Defaults to kind 12: a latch released by the first task callback.
     */
    public TypedHolder() {
        this.kind = 12;
        this.value = new CountDownLatch(1);
    }

    // Runs the parameter check before the time unit reaches a delegating constructor
    private static TimeUnit requireTimeUnit(TimeUnit timeUnit) {
        Preconditions.checkNotNullParameter(timeUnit, "timeUnit");
        return timeUnit;
    }
}
