/*
 * Implements many callback interfaces in one class, and each interface method picks its branch
 * from the caseId fixed at construction. Branches cover ad helpers, SQLite cursor reads, byte
 * serialization, Firebase component factories, JSON object parsing, device-type detection, the
 * sRGB encoding curve and Facebook SDK completion hooks. a and onResult do nothing, and e, f and
 * provideObjectInputStream ignore caseId. The same number means different things in different
 * methods, so an instance only makes sense with the method it is built for.
 */
package app.dispatch;

import app.versioning.e_2;

import app.callbacks.ResultCallback;
import app.callbacks.ValueSupplier;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import androidx.appcompat.widget.k3_2;

import com.applovin.impl.tl;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.vungle.ads.internal.util.m_2;

import da.f2_2;
import da.y0_2;

import g8.h_2;
import g8.j_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import t0.i_2;

import v9.n_2;
import v9.r_2;

import x7.d_2;
import x7.f_2;

import ya.p_2;
import ya.t_2;

public final class MultiCaseDispatcher implements i_2, s.a_2, FeatureManager.Callback, f_2, h_2, e_2,
        ResultCallback, ea.a_2, d_2, m_2, v9.e_2 {

    /**
     * Selects the branch in apply, b, d and onCompleted; a value with no case takes that method's
     * default.
     */
    public final int caseId;

    public MultiCaseDispatcher(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Empty body: any exception passed here is dropped and nothing is rethrown.
     */
    @Override
    public void a(Exception exc) {
    }

    /**
     * Empty body: the supplier's value is never read.
     */
    @Override
    public void onResult(ValueSupplier valueSupplier) {
    }

    @Override
    public Object apply(Object obj) {
        // Cases 3 to 6 cast obj to tl for ad helpers, and cases 17 to 19 read a Cursor. Case 25
        // turns an f2_2 into UTF-8 bytes. Any other value is treated as a za.b_2 to encode.
        switch (caseId) {
            case 3: return com.applovin.impl.sdk.ad.b_2.W((tl) obj);
            case 4: return com.applovin.impl.sdk.ad.b_2.F((tl) obj);
            case 5: return com.applovin.impl.sdk.ad.b_2.x((tl) obj);
            case 6: return com.applovin.impl.sdk.ad.b_2.T((tl) obj);
            case 17: {
                Cursor cursor = (Cursor) obj;
                x7.c_2 encoding = j_2.h;
                // Reads the first column of the next row as a long; it gives 0L when no row
                // remains, which looks the same as a stored 0.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 18: {
                Cursor cursor = (Cursor) obj;
                x7.c_2 encoding = j_2.h;
                // True when the query returned any row; getCount does not move the cursor.
                return cursor.getCount() > 0;
            }
            case 19: {
                Cursor cursor = (Cursor) obj;
                x7.c_2 encoding = j_2.h;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // Concatenates the first-column blob of every remaining row in order, in two
                // passes. The first pass collects the chunks and sums their lengths, so the output
                // array is sized once. The second copies each chunk at a running offset. Example:
                // blobs of 3 and 5 bytes give an 8-byte array, with the second blob starting at
                // offset 3. No rows give an empty array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            case 25: {
                ga.a_2 transform = ga.a_2.b;
                transform.getClass();
                // Converts the f2_2 to a string with ea.b_2.a.g and returns that string's UTF-8
                // bytes.
                return ea.b_2.a.g((f2_2) obj)
                        .getBytes(Charset.forName("UTF-8"));
            }
            default: {
                za.b_2 batch = (za.b_2) obj;
                batch.getClass();
                ba.i_2 encoder = p_2.a;
                encoder.getClass();
                // Encodes the batch into an in-memory stream with p_2.a.k and returns the bytes
                // written. If k throws IOException, whatever was written before the failure is
                // still returned.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.k(batch, byteArrayOutputStream);
                } catch (IOException e) {
                    // writing into memory; the error is ignored
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override
    public Object b(k3_2 container) {
        // Component factories for the container. Most cases delegate to Firebase registrar helpers
        // or to executors held by ExecutorsRegistrar. Case 4 returns the shared UiExecutor, case 9
        // builds an ab.b_2 itself, and every unlisted value falls to FirebaseSessionsRegistrar.f.
        switch (caseId) {
            case 0: return AbtRegistrar.a(container);
            case 1: return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2: return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3: return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4: {
                n_2 lazyExecutor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            }
            case 5: return TransportRegistrar.b(container);
            case 6: return TransportRegistrar.c(container);
            case 7: return TransportRegistrar.a(container);
            case 8: return FirebaseInstallationsRegistrar.a(container);
            case 9: {
                // Collects every ab.a_2 instance the container provides, then pairs that set with
                // the shared ab.c_2 instance.
                Set set = container.c(r_2.a(ab.a_2.class));
                ab.c_2 registrar = ab.c_2.d;
                // Double-checked creation of ab.c_2.d: the lock on ab.c_2.class and the re-read
                // inside it let only one thread create and store the instance.
                if (registrar == null) {
                    synchronized (ab.c_2.class) {
                        registrar = ab.c_2.d;
                        if (registrar == null) {
                            registrar = new ab.c_2((Object) null);
                            ab.c_2.d = registrar;
                        }
                    }
                }
                return new ab.b_2(set, registrar);
            }
            case 10: return FirebaseSessionsRegistrar.d(container);
            case 11: return FirebaseSessionsRegistrar.a(container);
            case 12: return FirebaseSessionsRegistrar.e(container);
            case 13: return FirebaseSessionsRegistrar.b(container);
            case 14: return FirebaseSessionsRegistrar.c(container);
            default: return FirebaseSessionsRegistrar.f(container);
        }
    }

    @Override
    public Object d(JsonReader jsonReader) throws IOException {
        switch (caseId) {
            case 22: {
                i9.f_2 encoder = ea.b_2.a;
                // Parses one JSON object into a t_2 builder. rolloutVariant is a nested object
                // that must supply both rolloutId and variantId. parameterKey and parameterValue
                // are required strings, templateVersion is a long, and any other key is skipped.
                t_2 builder = new t_2(10);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    String value;
                    switch (key) {
                        case "rolloutVariant":
                            String rolloutId = null;
                            String variantId = null;
                            // Reads the nested object's two ids in any order, skipping unrelated
                            // keys so the reader stays aligned.
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String variantKey = jsonReader.nextName();
                                variantKey.getClass();
                                if (!variantKey.equals("variantId")) {
                                    if (!variantKey.equals("rolloutId")) {
                                        jsonReader.skipValue();
                                    } else {
                                        rolloutId = jsonReader.nextString();
                                        if (rolloutId != null) {
                                        } else {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                    }
                                } else {
                                    variantId = jsonReader.nextString();
                                    if (variantId != null) {
                                    } else {
                                        throw new NullPointerException("Null variantId");
                                    }
                                }
                            }
                            jsonReader.endObject();
                            // Collects every missing id before throwing, so both are reported at
                            // once: lacking both gives "Missing required properties: rolloutId
                            // variantId".
                            String missing = "";
                            if (rolloutId == null) {
                                missing = " rolloutId";
                            }
                            if (variantId == null) {
                                missing = missing.concat(" variantId");
                            }
                            if (!missing.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:".concat(missing));
                            }
                            builder.c = new y0_2(rolloutId, variantId);
                            break;
                        case "parameterKey":
                            value = jsonReader.nextString();
                            if (value != null) {
                                builder.b = value;
                                break;
                            } else {
                                throw new NullPointerException("Null parameterKey");
                            }
                        case "parameterValue":
                            value = jsonReader.nextString();
                            if (value != null) {
                                builder.d = value;
                                break;
                            } else {
                                throw new NullPointerException("Null parameterValue");
                            }
                        case "templateVersion":
                            // nextLong fails if the value is not a number that fits in a long.
                            builder.f = jsonReader.nextLong();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.c();
            }
            case 23: return ea.b_2.g(jsonReader);
            default: {
                i9.f_2 encoder = ea.b_2.a;
                // Parses an object of name, baseAddress, size and uuid into a t_2 builder,
                // skipping any other key, then builds it with builder.b().
                t_2 builder = new t_2(9);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    switch (key) {
                        case "name":
                            String value = jsonReader.nextString();
                            if (value != null) {
                                builder.b = value;
                                break;
                            } else {
                                throw new NullPointerException("Null name");
                            }
                        case "baseAddress":
                            builder.c = jsonReader.nextLong();
                            break;
                        case "size":
                            builder.d = jsonReader.nextLong();
                            break;
                        case "uuid":
                            // uuid arrives Base64-encoded; flag 2 is Base64.NO_WRAP, and the
                            // decoded bytes become a String in the f2_2.a charset.
                            byte[] uuidBytes = Base64.decode(jsonReader.nextString(), 2);
                            builder.f = new String(uuidBytes, f2_2.a);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.b();
            }
        }
    }

    @Override
    public String e(Context context) {
        String type;
        int sdkInt = Build.VERSION.SDK_INT;
        // Ignores caseId and reports the device form factor from package-manager features, tested
        // in the order tv, watch, auto, embedded. The first match wins, so a device reporting both
        // tv and watch gives "tv". embedded is only checked from API 26, and no match gives the
        // empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            type = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            type = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            type = "auto";
        } else if (sdkInt >= 26 &&
                context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            type = "embedded";
        } else {
            type = "";
        }
        return type;
    }

    // sRGB encoding transfer function (linear to encoded)
    @Override
    public double f(double d) {
        float[] table = t0.e_2.a;
        // Works on the magnitude, and copySign restores the sign, so f(-x) = -f(x).
        double abs = d < 0.0d ? -d : d;
        double divisor = 0.07739938080495357d;
        // The knee 0.0031308 equals 0.04045 × 0.0773994, the decoder's knee in linear terms, so
        // the two curves meet there. Example: 0.214 to the power 1/2.4 is about 0.52607; minus
        // 0.05213 is 0.47393, and divided by 0.94787 gives 0.5. Below the knee, 0.001 divided by
        // 0.0773994 gives about 0.0129.
        if (abs >= 0.0031308049535603718d) {
            abs = Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        }
        return Math.copySign(abs / divisor, d);
    }

    @Override
    public void onCompleted(boolean z) {
        // Cases 7 and 8 pass the flag to FacebookSdk, 9 to 13 to AppEventsManager callbacks and 14
        // to ActivityLifecycleTracker. Any other value goes to InstrumentManager.c.
        switch (this.caseId) {
            case 7: FacebookSdk.i(z); break;
            case 8: FacebookSdk.c(z); break;
            case 9: AppEventsManager$start$1.i(z); break;
            case 10: AppEventsManager$start$1.p(z); break;
            case 11: AppEventsManager$start$1.l(z); break;
            case 12: AppEventsManager$start$1.h(z); break;
            case 13: AppEventsManager$start$1.e(z); break;
            case 14: ActivityLifecycleTracker.a(z); break;
            default: InstrumentManager.c(z);
        }
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // Ignores caseId; building the ObjectInputStream is left entirely to n_2.a.
        return com.vungle.ads.internal.util.n_2.a(inputStream);
    }

}
