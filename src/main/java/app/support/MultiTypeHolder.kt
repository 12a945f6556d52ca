/*
 * Gathers many unrelated callbacks in one class. The constructor that is called sets type and
 * target, and each method then casts target to what its own role needs, such as a
 * CodedOutputStream, a cache provider, a download task, a font map or an insets builder. A method
 * called on a holder built for a different role fails at that cast. For fonts, selectBestMatch
 * picks a face, the face is copied to a temporary file, and a Typeface is built from that file.
 * The download callbacks stream a response body into the task's file and complete the task once
 * the file length equals the expected total.
 */
package app.support

import accessibility.AccessibilityNodeInfoCompat
import accessibility.AccessibilityViewCommand
import accessibility.NodeProviderApi26
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.appcompat.widget.q_2
import androidx.compose.ui.platform.y_2
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.datastore.preferences.protobuf.b1_2
import androidx.datastore.preferences.protobuf.p0_2
import androidx.viewpager2.widget.ViewPager2
import callbacks.IndexedCallback
import com.airbnb.lottie.network.FileExtension
import com.bumptech.glide.load.data.e_2
import com.bytedance.sdk.component.CkR.Stw.CkR_2
import com.bytedance.sdk.component.CkR.Stw.rmF
import com.bytedance.sdk.component.CkR.Stw.vW
import com.bytedance.sdk.component.CkR.Stw.xb_2
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.google.ads.mediation.pangle.renderer.PangleNativeAd
import com.google.android.material.behavior.SwipeDismissBehavior
import delegate.Delegate
import download.FileDownloadTask
import emojiconfig.ConfigHelper
import emojitext.ConfigHelperApi19
import emojitext.ConfigHelperApi28
import emojitext.EmojiMetadata
import emojitext.EmojiProcessCallback
import fallback.FallbackModelLoader
import fontcompat.StyleExtractor
import fontcompat.TypefaceCompat
import fontprovider.FontInfo
import fontprovider.FontRequest
import fontresources.FontFamilyFilesEntry
import fontresources.FontFileEntry
import host.HostCallback
import lottiecache.CacheProvider
import menu.MenuBuilder
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import modelloaders.AssetFetcherFactory
import modelloaders.AssetUriLoader
import modelloaders.ByteArrayConverter
import modelloaders.LocalUriFetcherFactory
import modelloaders.ModelLoader
import modelloaders.ModelLoaderFactory
import modelloaders.MultiModelLoaderFactory
import modelloaders.ResourceLoader
import modelloaders.UriLoader
import okhttp3.c0_2
import pager.PagerIndicator
import app.versioning.CompatDelegate
import viewcompat.ContentInfoBuilder31
import viewcompat.ContentInfoBuilderCompat
import viewcompat.InsetsBuilderImpl
import viewcompat.InsetsBuilderImpl20
import viewcompat.InsetsBuilderImpl29
import viewcompat.InsetsBuilderImpl30
import viewcompat.WindowInsetsCompat
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.j_2
import kotlin.math.abs

/**
 * Only newResourceLoader and dismissView branch on type, using 18, 20, 21 and 14; every other
 * method depends only on what target holds.
 */
open class MultiTypeHolder : MenuPresenterCallback, q_2, EmojiProcessCallback, AccessibilityViewCommand,
    ModelLoaderFactory, AssetFetcherFactory, ByteArrayConverter, LocalUriFetcherFactory, xb_2,
    HostCallback, PAGNativeAdInteractionListener {

    // Selects which of the merged roles this instance serves
    @JvmField
    var type: Int = 0

    /**
     * Stays null for type 26 and after the SwipeDismissBehavior constructor; otherwise it holds
     * the object that matches the constructor used.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Compares the text between start and end with target as a String. On a match it keeps only
     * the two lowest bits of flags, sets the 4 bit and returns false; otherwise it returns true
     * and leaves metadata as it is. Example: flags 9 becomes (9 and 3) or 4 = 5.
     */
    final override fun accept(charSequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if (TextUtils.equals(charSequence.subSequence(start, end), this.target as String)) {
            metadata.flags = metadata.flags and 3 or 4
            return false
        }
        return true
    }

    /**
     * target must be a PangleNativeAd; the click is reported only when its field i is set.
     */
    final override fun onAdClicked() {
        val nativeAd = target as PangleNativeAd
        if (nativeAd.i != null) {
            nativeAd.i.reportAdClicked()
        }
    }

    final override fun onAdDismissed() {

    }

    /**
     * Same check as onAdClicked, but it reports an impression.
     */
    final override fun onAdShowed() {
        val nativeAd = target as PangleNativeAd
        if (nativeAd.i != null) {
            nativeAd.i.reportAdImpression()
        }
    }

    final override fun asObject(): Any {
        return this
    }

    /**
     * Needs target to be one of the InsetsBuilderImpl classes that the type 8 constructors set.
     */
    fun getFontInfo(): WindowInsetsCompat? {
        return (target as InsetsBuilderImpl).build()
    }

    /**
     * Returns null for every id unless a subclass overrides it; getFontFamilyInfoByIndex and
     * performAction return null and false in the same way.
     */
    open fun getFontFamilyInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Returns false when subMenu is the same object as the target's d. Otherwise it forwards to
     * the target's g, giving false when g is null.
     */
    final override fun onSubMenuSelected(subMenu: MenuBuilder): Boolean {
        if (subMenu === (target as androidx.appcompat.widget.n_2).d) {
            return false
        }
        return (target as androidx.appcompat.widget.n_2).g?.onSubMenuSelected(subMenu) ?: false
    }

    /**
     * fonts must not be empty, because selectBestMatch then returns null and the cast throws;
     * createFromFontInfo checks the size first for this reason.
     */
    open fun selectFontInfo(style: Int, fonts: Array<out FontInfo>): FontInfo {
        return selectBestMatch(fonts, style, CompatDelegate(this, 10)) as FontInfo
    }

    open fun getFontFamilyInfoByIndex(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    final override fun onCloseMenu(
        menu: MenuBuilder,
        allMenusAreClosing: Boolean,
    ) {
        // When a submenu closes, its whole root menu is closed with false before the close is
        // passed on to the target's g.
        if (menu is SubMenuBuilder) {
            menu.getRootMenu().close(false)
        }
        val callback = (target as androidx.appcompat.widget.n_2).g
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Returns null when family has no entries. Otherwise the chosen entry is loaded and stored in
     * TypefaceCompat.typefaceCache under its resource key. The font's native handle is then mapped
     * to family in target, which the type 6 constructor makes a ConcurrentHashMap.
     */
    open fun createTypeface(context: Context?, family: FontFamilyFilesEntry, resources: Resources?, style: Int): Typeface? {
        val entry = selectBestMatch(
            family.entries,
            style,
            IndexedCallback(this, 9)
        ) as FontFileEntry? ?: return null

        val typeface: Typeface? =
            TypefaceCompat.impl.createFromResources(context, resources, entry.resourceId, entry.fileName, style)

        if (typeface != null) {
            val key = TypefaceCompat.createResourceUid(resources, entry.resourceId, entry.fileName, 0, style)
            TypefaceCompat.typefaceCache.put(key, typeface)
        }

        // The handle is read by reflection from Typeface's private native_instance field; a
        // missing field or denied access is logged and counts as 0.
        val nativeInstance: Long = if (typeface != null) {
            try {
                val field = Typeface::class.java.getDeclaredField("native_instance")
                field.isAccessible = true
                (field[typeface] as Number).toLong()
            } catch (ex: NoSuchFieldException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", ex)
                0L
            } catch (ex: IllegalAccessException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", ex)
                0L
            }
        } else {
            0L
        }

        // A value of 0 means there is no usable handle, so nothing is stored; an existing entry
        // for the same handle is replaced.
        if (nativeInstance != 0L) {
            @Suppress("UNCHECKED_CAST")
            (target as ConcurrentHashMap<Long, Any>).put(nativeInstance, family)
        }

        return typeface
    }

    /**
     * Types 18 and 21 give the new loader this holder. Type 20 wraps the
     * Uri-to-AssetFileDescriptor loader that factory builds. Every other type needs target to be a
     * CompatDelegate, which the type 22 constructor sets.
     */
    final override fun newResourceLoader(factory: MultiModelLoaderFactory): ModelLoader {
        return when (type) {
            18 -> AssetUriLoader(target as AssetManager, this)
            20 -> ResourceLoader(target as Resources, factory.build(Uri::class.java, AssetFileDescriptor::class.java))
            21 -> UriLoader(this)
            else -> FallbackModelLoader(target as CompatDelegate)
        }
    }

    open fun createFromFontInfo(
        context: Context,
        array: Array<out FontInfo>,
        style: Int
    ): Typeface? {
        if (array.size < 1) {
            return null
        }
        // The best match is read from its uri through the content resolver. An IOException gives
        // null, and j_2.j receives the stream in every case, including null when opening failed.
        val fontInfo = selectFontInfo(style, array)
        var inputStream: InputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(fontInfo.uri)
            return createFromInputStream(context, inputStream)
        } catch (e: IOException) {
            return null
        } finally {
            j_2.j(inputStream)
        }
    }

    open fun createFromInputStream(context: Context, stream: InputStream?): Typeface? {
        // Returns null when j_2.p gives no file, when j_2.l returns false, or when
        // Typeface.createFromFile throws a RuntimeException.
        val tempFile = j_2.p(context) ?: return null
        try {
            if (!j_2.l(stream, tempFile)) {
                return null
            }
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The temporary file is deleted on every path, including success, after the Typeface
            // has been created from it.
            tempFile.delete()
        }
    }

    open fun createFromResources(
        context: Context?,
        resources: Resources?,
        resourceId: Int,
        path: String?,
        style: Int
    ): Typeface? {
        // Same pattern as createFromInputStream, except that j_2.k fills the temporary file using
        // resources and resourceId.
        val tempFile = j_2.p(context) ?: return null
        try {
            if (!j_2.k(tempFile, resources, resourceId)) {
                return null
            }
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    final override fun dismissView(view: View): Boolean {
        when (type) {

            // For type 14, the pager is moved to the next item, with true passed to c, only when
            // its t is set; the method returns true either way.
            14 -> {
                view as ViewPager2
                val currentItem = view.currentItem
                val viewPager = (target as PagerIndicator).viewPager
                if (viewPager.t) {
                    viewPager.c(currentItem + 1, true)
                }
            }

            else -> {
                // For other types, false is returned if the behavior's r returns false for the
                // view. Otherwise the view is shifted one full width sideways and made fully
                // transparent.
                if ((target as SwipeDismissBehavior<*>).r(view)) {
                    val isRtl =
                        if (view.layoutDirection == 1) true else false
                    val swipeDirection = (target as SwipeDismissBehavior<*>).c
                    // A layoutDirection of 1 means right-to-left. The view moves left when c is 0
                    // in RTL or 1 in LTR, and right in every other case. For example, c 0 in LTR
                    // with width 300 gives an offset of +300.
                    val toLeft =
                        if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) true else false
                    val width = view.width
                    view.offsetLeftAndRight(if (toLeft) -width else width)
                    view.alpha = 0.0f
                } else {
                    return false
                }
            }
        }

        return true
    }

    open fun performAction(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?,
    ): Boolean {
        return false
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun buildFontRequest(info: ProviderInfo, manager: PackageManager): FontRequest {
        val authority = info.authority
        val packageName = info.packageName
        val signatures = (target as ConfigHelper).getSigningSignatures(manager, packageName)
        val list = ArrayList<ByteArray>()
        for (signature in signatures) {
            list.add(signature.toByteArray())
        }
        val certificates = Collections.singletonList(list)
        return FontRequest(authority, certificates, packageName, "emojicompat-emoji-font")
    }

    /**
     * Needs target to be a CacheProvider. A regular file at the cache path is deleted first so
     * that mkdirs can create the directory there.
     */
    fun getCacheDirectory(): File {
        val context = (target as CacheProvider).context as Context
        val cacheDir = File(context.cacheDir, "lottie_network_cache")
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    @Throws(IOException::class)
    fun writeToCache(url: String, inputSource: InputStream, fileExtension: FileExtension?): File {
        // The name always carries the temporary prefix, so findCachedFile, which only asks for
        // non-temporary names, does not find the file under this name.
        val file = File(getCacheDirectory(), cacheFileName(url, fileExtension, true))
        try {
            val fileOutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                // Copies in 1024-byte chunks until read returns -1. Both streams are closed even
                // when reading or writing throws, the output before the input.
                while (true) {
                    val read = inputSource.read(buffer)
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
        } finally {
            inputSource.close()
        }
        return file
    }

    /**
     * Checks the JSON, ZIP and GZIP names in that order and returns the first that exists, or null
     * if none does.
     */
    fun findCachedFile(url: String): File? {
        var file = File(getCacheDirectory(), cacheFileName(url, FileExtension.JSON, false))
        if (file.exists()) {
            return file
        }
        file = File(getCacheDirectory(), cacheFileName(url, FileExtension.ZIP, false))
        if (file.exists()) {
            return file
        }
        file = File(getCacheDirectory(), cacheFileName(url, FileExtension.GZIP, false))
        return if (file.exists()) {
            file
        } else null
    }

    /**
     * Needs target to be a ContentResolver.
     */
    final override fun createFetcher(uri: Uri): e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    final override fun createAssetFetcher(assetManager: AssetManager, assetPath: String): com.bumptech.glide.load.data.k_2 =
        com.bumptech.glide.load.data.k_2(assetManager, assetPath, 0)

    final override fun getDataClass(): Class<*> =
        InputStream::class.java

    final override fun wrapBytes(bytes: ByteArray): Any =
        ByteArrayInputStream(bytes)

    /**
     * A request failure marks the task failed and sets totalLength to -1.
     */
    final override fun Stw(call: CkR_2?, e: IOException?) {
        (target as FileDownloadTask).isSuccessful = false
        (target as FileDownloadTask).totalLength = -1L
    }

    final override fun Stw(call: CkR_2?, response: rmF?) {
        // A null response is handled the same way as a failure.
        if (response == null) {
            (target as FileDownloadTask).isSuccessful = false
            (target as FileDownloadTask).totalLength = -1L
            return
        }
        var inputStream: InputStream? = null
        var body: vW? = null
        try {
            (target as FileDownloadTask).isSuccessful = response.PV()
            if (!(target as FileDownloadTask).isSuccessful) {
                (target as FileDownloadTask).isSuccessful = false
                (target as FileDownloadTask).totalLength = -1L
            } else {
                body = response.be()
                // totalLength is body.Stw() plus startOffset, which puts it on the same scale as
                // the file positions, since those also start at startOffset.
                if ((target as FileDownloadTask).isSuccessful && body != null) {
                    (target as FileDownloadTask).totalLength = body.Stw() + (target as FileDownloadTask).startOffset
                    inputStream = body.xb()
                }
                if (inputStream != null) {
                    val buffer = ByteArray(8192)
                    var count = 0
                    var total: Long = 0
                    // Writes start at startOffset, so the bytes of this response land after the
                    // first startOffset bytes of the file.
                    var position = (target as FileDownloadTask).startOffset
                    while (true) {
                        // Each read fills the buffer from count up to 8192 bytes. Bytes are
                        // written when total reaches a multiple of 8192 or the expected length,
                        // and what is left when the stream ends. With startOffset 0 and
                        // totalLength 10000, this writes 8192 bytes at offset 0 and then 1808
                        // bytes at offset 8192.
                        val read = inputStream.read(buffer, count, 8192 - count)
                        if (read == -1) {
                            break
                        }
                        count += read
                        total += read.toLong()
                        // Write out on every full buffer and once the expected length is reached
                        val shouldFlush = !(total % 8192L != 0L &&
                            total != (target as FileDownloadTask).totalLength - (target as FileDownloadTask).startOffset)
                        (target as FileDownloadTask).listener.SWs()
                        (target as FileDownloadTask).listener.kN()
                        if (shouldFlush) {
                            // Seek and write happen under the task's lock, so no other code
                            // holding the same lock can move the file pointer between the two.
                            synchronized((target as FileDownloadTask).lock) {
                                val randomAccessFile = (target as FileDownloadTask).randomAccessFile
                                val offset = position.toInt()
                                (target as FileDownloadTask).listener.SWs()
                                // A failed seek or write reaches the outer handler, which marks
                                // the task failed.
                                randomAccessFile.seek(offset.toLong())
                                randomAccessFile.write(buffer, 0, count)
                                // position advances by the number of bytes written and count
                                // resets, so the next read fills buffer from its start.
                                position += count.toLong()
                                count = 0
                            }
                        }
                    }
                    // Without a known length the last partial buffer is still held: write it too.
                    if (count > 0) {
                        synchronized((target as FileDownloadTask).lock) {
                            (target as FileDownloadTask).randomAccessFile.seek(position)
                            (target as FileDownloadTask).randomAccessFile.write(buffer, 0, count)
                        }
                    }
                    (target as FileDownloadTask).listener.kN()
                }
            }
        } catch (th: Throwable) {
            (target as FileDownloadTask).isSuccessful = false
            (target as FileDownloadTask).totalLength = -1L
        } finally {
            // Closes the stream, the body and the response in that order, ignoring any error. The
            // task completes only if it is still successful and the cache file length equals
            // totalLength, for example 10000 in the case traced above.
            try {
                inputStream?.close()
                body?.close()
                response.close()
                if ((target as FileDownloadTask).isSuccessful) {
                    if ((target as FileDownloadTask).cacheFile.length() == (target as FileDownloadTask).totalLength) {
                        FileDownloadTask.complete(target as FileDownloadTask)
                    }
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * These writers need target to be the CodedOutputStream that was passed to the type 10
     * constructor.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, schema: b1_2, value: Any?) {
        (target as CodedOutputStream).V(fieldNumber, value as p0_2?, schema)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, byteString: ByteString?) {
        (target as CodedOutputStream).N(fieldNumber, byteString)
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, schema: b1_2?, value: Any?) {
        val out = target as CodedOutputStream
        val messageLite = value as p0_2?
        out.Z(fieldNumber, 3)
        // 3 and 4 are the protobuf start-group and end-group wire types, so the value is framed by
        // two tags. schema!! throws if schema is null, and out.c is this holder, set by the type
        // 10 constructor.
        schema!!.b(messageLite, out.c)
        out.Z(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (target as CodedOutputStream).T(fieldNumber, value)
    }

    /**
     * An enum value is written with the same call as writeInt32.
     */
    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (target as CodedOutputStream).T(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (target as CodedOutputStream).P(fieldNumber, value)
    }

    /**
     * Fixed32 and SFixed32 use the same call, as do Fixed64 with SFixed64 and Int64 with UInt64.
     */
    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (target as CodedOutputStream).P(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (target as CodedOutputStream).R(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (target as CodedOutputStream).R(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (target as CodedOutputStream).c0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (target as CodedOutputStream).c0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (target as CodedOutputStream).a0(fieldNumber, value)
    }

    /**
     * The float uses the same call as writeFixed32 and passes its raw bits, so NaN payloads are
     * kept unchanged.
     */
    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val codedOutputStream = target as CodedOutputStream
        codedOutputStream.P(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    @Throws(IOException::class)
    fun writeBoolean(fieldNumber: Int, value: Boolean) {
        (target as CodedOutputStream).L(fieldNumber, value)
    }

    /**
     * The double uses the same call as writeFixed64 and passes its raw 64-bit pattern.
     */
    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val codedOutputStream = target as CodedOutputStream
        codedOutputStream.R(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    /**
     * Example: 0, -1, 1 and -2 become 0, 1, 2 and 3; for -1, (-1 shr 31) is -1, and -1 xor -2
     * gives 1.
     */
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        // ZigZag encoding
        (target as CodedOutputStream).a0(fieldNumber, (value shr 31) xor (value shl 1))
    }

    /**
     * The same mapping on 64 bits, where shr 63 spreads the sign bit over all bits; for example,
     * -3 becomes 5.
     */
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        // ZigZag encoding
        (target as CodedOutputStream).c0(fieldNumber, (value shr 63) xor (value shl 1))
    }

    constructor(delegate: Delegate?) {
        type = 5
        this.target = delegate
    }

    /**
     * ignored only tells this constructor apart from (target, type). Type 6 gives the font map
     * that createTypeface uses, 8 gives an empty insets builder, and 9 gives a node provider
     * chosen by SDK level. Any type not listed gets c0_2 with 0 from SDK 28 on, or with 1 below
     * that.
     */
    constructor(type: Int, ignored: Int) {
        this.type = type
        target = when (type) {
            6 -> ConcurrentHashMap<Long, Any>()
            22 -> CompatDelegate(0)
            26 -> null
            8 -> {
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 30) {
                    InsetsBuilderImpl30()
                } else if (sdkInt >= 29) {
                    InsetsBuilderImpl29()
                } else {
                    InsetsBuilderImpl20()
                }
            }
            9 -> if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else y_2(this)
            16 -> androidx.core.os.a_2.b(Looper.getMainLooper())
            17 -> ArrayDeque<Any>()
            else -> if (Build.VERSION.SDK_INT >= 28) c0_2(0) else c0_2(1)
        }
    }

    /**
     * Becomes type 3 with a SparseArray of capacity 10, through the capacity constructor.
     */
    constructor() : this(10)

    constructor(capacity: Int) : this(SparseArray<Any>(capacity), 3)

    /**
     * Links both ways: target is the stream, and the stream's c points back to this holder, which
     * writeGroup relies on. A null stream throws NullPointerException with the message output.
     */
    constructor(output: CodedOutputStream?) {
        type = 10
        if (output == null) {
            throw NullPointerException("output")
        }
        this.target = output
        output.c = this
    }

    /**
     * helper is not stored; target is ConfigHelperApi28 from SDK 28 on and ConfigHelperApi19 below
     * that.
     */
    constructor(helper: Any?) {
        type = 11
        target = if (Build.VERSION.SDK_INT >= 28) ConfigHelperApi28() else ConfigHelperApi19()
    }

    /**
     * Type 7 uses ContentInfoBuilder31 on SDK 31 and up, and ContentInfoBuilderCompat below that.
     */
    constructor(clip: ClipData?, source: Int) {
        type = 7
        target = if (Build.VERSION.SDK_INT >= 31) {
            ContentInfoBuilder31(clip, source)
        } else {
            ContentInfoBuilderCompat(clip, source)
        }
    }

    /**
     * Type 29 only sets up behavior: e and f get 0.1 and 0.6, each clamped to 0..1, and c gets 0.
     */
    constructor(behavior: SwipeDismissBehavior<*>) {
        type = 29
        behavior.e = Math.min(Math.max(0.0f, 0.1f), 1.0f)
        behavior.f = Math.min(Math.max(0.0f, 0.6f), 1.0f)
        behavior.c = 0
    }

    /**
     * Type 8 starts the builder from the given insets, choosing the class by SDK level: 30 and up,
     * 29, or lower.
     */
    constructor(insets: WindowInsetsCompat?) {
        type = 8
        val sdkInt = Build.VERSION.SDK_INT
        target = if (sdkInt >= 30) {
            InsetsBuilderImpl30(insets)
        } else if (sdkInt >= 29) {
            InsetsBuilderImpl29(insets)
        } else {
            InsetsBuilderImpl20(insets)
        }
    }

    companion object {
        @JvmStatic
        fun cacheFileName(
            url: String,
            fileExtension: FileExtension?,
            isTemp: Boolean,
        ): String {
            // fileExtension must not be null. Non-word characters are removed from url. If the
            // rest is longer than 242 minus the extension length, its 32-character MD5 hex
            // replaces it, or it is cut to that length if MD5 is unavailable. Example: url a-b/c
            // becomes lottie_cache_abc followed by the extension.
            var extension: String = fileExtension!!.extension
            if (isTemp) {
                extension = ".temp" + fileExtension.extension
            }
            val replace = url.replace("\\W+".toRegex(), "")
            val length = 242 - extension.length
            return "lottie_cache_${
                if (replace.length > length) {
                    try {
                        MessageDigest.getInstance("MD5").digest(replace.toByteArray()).run {
                            StringBuilder().run {
                                this@run.forEach { b: Byte -> append(String.format("%02x", b)) }
                                toString()
                            }
                        }
                    } catch (e: NoSuchAlgorithmException) {
                        replace.substring(0, length)
                    }
                } else replace
            }$extension";
        }

        @JvmStatic
        fun selectBestMatch(
            array: Array<out Any?>,
            style: Int,
            extractor: StyleExtractor
        ): Any? {
            var score: Int
            var minWeightScore = Int.MAX_VALUE
            var minWeightIndex: Any? = null
            // Bit 1 of style asks for weight 700 instead of 400, and bit 2 asks for italic. The
            // score is twice the weight gap plus 1 for an italic mismatch, so any weight
            // difference outweighs italic. Example: for style 3, weight 600 upright scores 201 and
            // weight 700 italic scores 0, so the italic face wins. On a tie the earlier item is
            // kept, and an empty array gives null.
            val targetWeight = if ((style and 1) == 0) 400 else 700
            val targetItalic = (style and 2) != 0

            for (currentFont in array) {
                score = (abs(extractor.getWeight(currentFont) - targetWeight) * 2) +
                        (if (extractor.isItalic(currentFont) == targetItalic) 0 else 1)
                if (minWeightIndex == null || minWeightScore > score) {
                    minWeightScore = score
                    minWeightIndex = currentFont
                }
            }
            return minWeightIndex
        }
    }
}
