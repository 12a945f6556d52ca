/*
 * Implements many unrelated callback interfaces in one class and picks its behavior by the caseId
 * fixed at construction. apply, d, e and onCompleted switch on caseId to route to ad or SDK
 * helpers, query SQLite, parse JSON objects or read app info. The other methods ignore caseId and
 * always do one thing, such as the sRGB decoding curve or building a Facebook POST request. Each
 * method has its own numbering, and a value it does not list falls into that method's default
 * branch.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import app.versioning.e_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;
import android.view.View;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import expense.tracker.budget.manager.ui.activity.ActivityBase;

import g2.x_2;
import g2.y1_2;

import g8.h_2;
import g8.j_2;

import i9.f_2;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import t0.i_2;

public final class MultiCaseCallbackDispatcher implements i_2, s.a_2, FeatureManager.Callback, FacebookSdk.GraphRequestCreator, i.b_2, h_2, e_2,
        ea.a_2, Continuation, SuccessContinuation, INativeTokenGeneratorListener, x_2 {

    /**
     * Final and set once, so an instance always takes the same branches.
     */
    public final int caseId;

    public MultiCaseCallbackDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object arg) {
        // Cases 3 to 6 cast arg to tl and pass it to ad helpers; the default expects a Cursor and
        // returns whether moveToNext reached a row.
        switch (caseId) {
            case 3: return com.applovin.impl.sdk.ad.b_2.B((tl) arg);
            case 4: return com.applovin.impl.sdk.ad.b_2.M((tl) arg);
            case 5: return com.applovin.impl.sdk.ad.b_2.O((tl) arg);
            case 6: return AppLovinNativeAdImpl.x((tl) arg);
            case 16: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                x7.c_2 encoding = j_2.h;
                // DISTINCT over the join keeps each transport context that has at least one event
                // exactly once, and contexts without events never appear. Rows are mapped by a
                // MultiCaseMapper built with case 17.
                return (List) j_2.k(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new MultiCaseMapper(17));
            }
            case 17: {
                Throwable cause = (Throwable) arg;
                x7.c_2 encoding = j_2.h;
                // This case never returns: the supplied cause is always wrapped in a
                // SynchronizationException and thrown.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            default: return Boolean.valueOf(((Cursor) arg).moveToNext());
        }
    }

    @Override
    public final GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject parameters, GraphRequest.Callback callback) {
        // Ignores caseId; FacebookSdk.a builds the request from the same four arguments.
        return FacebookSdk.a(accessToken, graphPath, parameters, callback);
    }

    @Override
    public final Object d(JsonReader jsonReader) throws IOException {
        f_2 encoder;
        switch (caseId) {
            case 21: return ea.b_2.e(jsonReader);
            case 22: return ea.b_2.b(jsonReader);
            // Reads one JSON object key by key: arch, buildId and libraryName fill builder fields
            // c, d and b, and other keys are skipped. builder.f() gives the result after endObject
            // consumes the closing brace.
            case 23: {
                encoder = ea.b_2.a;
                ba.i_2 builder = new ba.i_2(0);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    String value;
                    switch (key) {
                        case "arch":
                            value = jsonReader.nextString();
                            // A null string is rejected with a NullPointerException naming the
                            // field.
                            if (value != null) {
                                builder.c = value;
                                break;
                            } else {
                                throw new NullPointerException("Null arch");
                            }
                        case "buildId":
                            value = jsonReader.nextString();
                            if (value != null) {
                                builder.d = value;
                                break;
                            } else {
                                throw new NullPointerException("Null buildId");
                            }
                        case "libraryName":
                            value = jsonReader.nextString();
                            if (value != null) {
                                builder.b = value;
                                break;
                            } else {
                                throw new NullPointerException("Null libraryName");
                            }
                        default:
                            // Skipping the value keeps the reader positioned on the next name;
                            // without it nextName would fail.
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.f();
            }
            default: return ea.b_2.a(jsonReader);
        }
    }

    @Override
    public final String e(Context context) {
        ApplicationInfo applicationInfo;
        int caseNumber = caseId;
        String result = "";
        // Case 19 returns the target SDK level as text, so 34 becomes "34". The default returns
        // FirebaseCommonRegistrar.a applied to the installer package name. Both give the empty
        // string when their source is null.
        switch (caseNumber) {
            case 19: {
                applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    result = String.valueOf(applicationInfo.targetSdkVersion);
                }
                return result;
            }
            default: {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    result = FirebaseCommonRegistrar.a(installerPackageName);
                }
                return result;
            }
        }
    }

    // sRGB decoding transfer function (encoded to linear)
    @Override
    public final double f(double d) {
        float[] table = t0.e_2.a;
        // Works on the magnitude, and copySign restores the sign, so f(-x) = -f(x).
        double abs = d < 0.0d ? -d : d;
        // Example: 0.5 is above the 0.04045 knee; times 0.94787 is 0.47393, plus 0.05213 is
        // 0.52607, and to the power 2.4 is about 0.214. Below the knee the linear segment is used:
        // 0.02 × 0.0773994 ≈ 0.00155.
        if (abs >= 0.04045d) {
            abs = 0.9478672985781991d * abs;
            return Math.copySign(Math.pow((abs + 0.05213270142180095d), 2.4d), d);
        } else {
            abs = 0.07739938080495357d * abs;
            return Math.copySign(abs, d);
        }
    }

    @Override
    public final y1_2 m(View view, y1_2 insets) {
        int mode = ActivityBase.defaultMode;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullExpressionValue(insets.a.f(7), "windowInsets.getInsets(W\u2026Compat.Type.systemBars())");
        // Ignores caseId; clears padding on all four sides and returns y1_2.b rather than the
        // incoming insets.
        view.setPadding(0, 0, 0, 0);
        return y1_2.b;
    }

    @Override
    public final void onCompleted(boolean z) {
        // Case 7 goes to FacebookSdk and cases 9 to 13 go to AppEventsManager callbacks. Any other
        // value, 8 included, goes to InstrumentManager.a.
        switch (caseId) {
            case 7: FacebookSdk.g(z); break;
            case 9: AppEventsManager$start$1.m(z); break;
            case 10: AppEventsManager$start$1.a(z); break;
            case 11: AppEventsManager$start$1.g(z); break;
            case 12: AppEventsManager$start$1.d(z); break;
            case 13: AppEventsManager$start$1.j(z); break;
            default: InstrumentManager.a(z); break;
        }
    }

    @Override
    public final void onReady(String token) {
        // Ignores caseId; the token goes to InMemoryTokenStorage.a unchanged.
        InMemoryTokenStorage.a(token);
    }

    @Override
    public final Object then(Task task) {
        Object value = ya.i_2.c;
        return 403;
    }

    @Override
    public final void a(Object obj) {
        // Ignores caseId; obj must be a CallbackManager.ActivityResultParameters or the cast
        // throws ClassCastException.
        LoginButton.c((CallbackManager.ActivityResultParameters) obj);
    }

    @Override
    public final Task then(Object obj) {
        cb.e_2 result = (cb.e_2) obj;
        // Ignores the value and returns an already-completed Task with a null result.
        return Tasks.forResult(null);
    }
}
