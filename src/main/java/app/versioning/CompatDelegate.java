/*
 * One class holds many unrelated callback and adapter roles. Each constructor stores a target
 * object and an integer kind. Most interface methods cast target to the type they expect and
 * forward to it, so an instance only works in the role its constructor prepared; any other use
 * fails with a ClassCastException. Methods with more than one behaviour switch on kind. Examples
 * are a set of versions for kind 0, a ContentInfo for kind 12 and a window controller for kind 13.
 * The static data-URL decoder uses no instance state.
 */
package app.versioning;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.h2_2;
import androidx.appcompat.widget.j1_2;
import androidx.appcompat.widget.q_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.t0_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import access.ViewAction;

import boundary.BoundaryCasts;

import caching.CacheProvider;

import clipcompat.ContentUriHolder;

import contentinput.InputContentApi25;

import coordinator.ChildParams;

import diagnostics.DiagnosticsLog;

import factories.ObjectFactory;

import fonts.StyleReader;

import handles.ViewHandle;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import jobs.JobDependencies;

import keys.KeyPool;

import loading.AssetFetcherSource;
import loading.AssetModelLoader;
import loading.ContentUriLoader;
import loading.LoaderFactory;
import loading.LoaderHandle;
import loading.LoaderRegistry;
import loading.ResourceModelLoader;
import loading.UriFetcherSource;

import menus.HoverTask;
import menus.MenuCallback;
import menus.MenuEntry;
import menus.MenuModel;
import menus.MenuRecord;
import menus.NestedMenuPopup;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import paging.PageNavigator;

import pools.PoolSource;

import profiling.ResultListener;

import toolbars.MenuClickRelay;

import typeface.FontEntry;

import viewsupport.ContentInfoSource;
import viewsupport.InsetsListener;
import viewsupport.InsetsSnapshot;
import viewsupport.InsetsState;
import viewsupport.MenuContributor;
import viewsupport.ViewRegistry;
import viewsupport.WindowControllerApi26;
import viewsupport.WindowControllerApi30;
import viewsupport.WindowControllerBase;

import webview.ProviderFactory;

/**
 * Shared delegate whose behaviour is selected by {@link #kind}.
 */
public class CompatDelegate implements j1_2, h2_2, MenuCallback, InsetsListener, ResultListener, ContentInfoSource,
        StyleReader, ViewAction, ProviderFactory, ObjectFactory, LoaderFactory, AssetFetcherSource, UriFetcherSource {

    /**
     * The object every role forwards to; its runtime type depends on which constructor ran, not on
     * the declared type.
     */
    public Object target;
    public static volatile CompatDelegate cachedInstance;
    /**
     * Selects the branch in toString, onMenuModeChange, onMenuItemSelected and build; values not
     * matched there fall to each switch's default branch.
     */
    public final int kind;

    /**
     * General constructor: the caller must pass a target whose type matches the methods that will
     * be called for the given kind.
     */
    public CompatDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument is ignored; target starts as an empty HashSet, which LibraryVersionInfo both
     * copies and locks on when it builds its version string.
     */
    public CompatDelegate(Object store) {
        this.kind = 0;
        this.target = new HashSet<>();
    }

    /**
     * The new KeyPool receives this delegate before the constructor finishes, so it must not rely
     * on target being set yet.
     */
    public CompatDelegate(int unused) {
        this.kind = 27;
        this.target = new KeyPool(this);
    }

    public CompatDelegate(ViewGroup group) {
        this.kind = 18;
        // Forwarding goes to the group's overlay, not to the group itself.
        this.target = group.getOverlay();
    }

    public CompatDelegate(ContentInfo store) {
        this.kind = 12;
        // Calling getClass forces a NullPointerException here for a null argument, instead of a
        // later failure in getContentInfo or getFlags.
        store.getClass();
        this.target = (ContentInfo) store;
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }


    public CompatDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 14;
        // From API 25 the platform-backed holder is used; older devices get a plain holder built
        // from the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentApi25(contentUri, description, linkUri);
        } else {
            this.target = new ContentUriHolder(contentUri, description, linkUri, 7, 0);
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The raw object from the factory is wrapped by BoundaryCasts into the named boundary
        // interface before the cast, and the other three factory calls follow the same pattern.
        return (StaticsBoundaryInterface) BoundaryCasts.castTo(
                StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryCasts.castTo(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * The input must look like data:image/png;base64,<payload>. A missing image prefix, a missing
     * comma, or metadata not ending in ;base64 each throw IllegalArgumentException, and a null url
     * throws NullPointerException.
     */
    public static ByteArrayInputStream dataUrlToStream(String url) {

        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int commaPosition = url.indexOf(',');
        if (commaPosition == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        // Only the part before the first comma is checked, so data:image/png,xyz fails because its
        // metadata is data:image/png.
        String metadata = url.substring(0, commaPosition);
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String encodedImage = url.substring(commaPosition + 1);
        // Android Base64.decode also throws IllegalArgumentException on a malformed payload, so
        // callers see one exception type for every rejected input.
        byte[] decodedImage = Base64.decode(encodedImage, Base64.DEFAULT);
        return new ByteArrayInputStream(decodedImage);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 12:
                // Only kind 12 gets the ContentInfoCompat{...} form; every other kind keeps
                // Object's class@hash text.
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Kind 4 passes the change on to the ActionMenuView presenter, if one is set. Any other kind
     * treats target as a Toolbar and notifies its registered contributors.
     */
    @Override
    public final void onMenuModeChange(MenuModel menu) {
        switch (this.kind) {
            case 4: {
                MenuCallback menuPresenter = ((ActionMenuView) this.target).x;
                if (menuPresenter != null) {
                    menuPresenter.onMenuModeChange(menu);
                }
                break;
            }
            default: {
                androidx.appcompat.widget.n_2 mmd = ((Toolbar) this.target).b.v;
                // Contributors are skipped when b.v is non-null and its k() returns true.
                // Otherwise each one receives the menu.
                if (!(mmd != null && mmd.k())) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so contributors added or
                    // removed during the loop do not disturb it.
                    for (MenuContributor contributor : (CopyOnWriteArrayList<MenuContributor>) ((Toolbar) this.target).I.b) {
                        ((t0_2) contributor).a.s(menu);
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns true only for kind 4, when the ActionMenuView has a listener and the listener's
     * owning Toolbar reports through I.a that it handled the item. All other kinds return false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        boolean z = false;
        switch (this.kind) {
            case 4: {
                q_2 listener = ((ActionMenuView) this.target).C;
                if (listener != null) {
                    boolean z2 = false;
                    // The listener is assumed to be a MenuClickRelay whose owner is a Toolbar; any
                    // other listener type throws ClassCastException.
                    MenuClickRelay relay = (MenuClickRelay) listener;
                    if (((Toolbar) relay.owner).I.a(item)) {
                        z2 = true;
                    }
                    if (z2) {
                        z = true;
                    }
                }
                return z;
            }
            default: {
                return false;
            }

        }
    }

    /**
     * Font-style queries read fields straight from the FontEntry argument and ignore target.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public final Object create() {
        // Here target must be a JobDependencies. A new engine object is built from its cache
        // provider and pool on every call.
        JobDependencies holder = (JobDependencies) this.target;
        return new com.bumptech.glide.load.engine.a_2(
                (CacheProvider) holder.cacheProvider, (PoolSource) holder.pool);
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    public CompatDelegate(Window window, View view) {
        this.kind = 13;
        ViewHandle viewHandle = new ViewHandle(view, 11);
        int sdk = Build.VERSION.SDK_INT;
        // The controller matches the API level: 30 and up, then 26 to 29, then the base class
        // below 26. All three share the same window and a ViewHandle built with 11.
        if (sdk >= 30) {
            this.target = new WindowControllerApi30(window, viewHandle);
        } else if (sdk >= 26) {
            this.target = new WindowControllerApi26(window, viewHandle);
        } else {
            this.target = new WindowControllerBase(window, viewHandle);
        }
    }

    @Override
    public final void dispatch() {
        // Diagnostics events go to the shared DiagnosticsLog sink and not to target.
        DiagnosticsLog.sink.dispatch();
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildUriFetcher(Uri uri) {
        // Here target must be a ContentResolver; a new fetcher for the given uri is built on each
        // call.
        return new com.bumptech.glide.load.data.a_2(
                (ContentResolver) this.target, uri, 1);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 buildAssetFetcher(AssetManager manager, String str) {
        // The asset fetcher needs only the manager and path passed in, so this role does not
        // depend on target.
        return new com.bumptech.glide.load.data.k_2(manager, str, 1);
    }

    @Override
    public final void onResultReceived(int code, Object obj) {
        // The sink is told first, and then the code is recorded as the receiver's result code.
        DiagnosticsLog.sink.onResultReceived(code, obj);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Moves back one page with smooth scrolling. For current item 3 it calls c(2, true), but only
     * when the navigator's pager has t set. It returns true whether or not a move happened.
     */
    @Override
    public final boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        PageNavigator navigator = (PageNavigator) this.target;
        // The current item comes from the view argument, while the move goes to navigator.pager;
        // the two are only the same if the caller wires them that way.
        int previous = pager.getCurrentItem() - 1;
        ViewPager2 viewPager2 = navigator.pager;
        if (viewPager2.t) {
            viewPager2.c(previous, true);
        }
        return true;
    }

    @Override
    public final void l(final MenuModel menu, MenuItem item) {
        final NestedMenuPopup popup = (NestedMenuPopup) this.target;
        // Using the menu as the token cancels only the hover task that s posted for this menu.
        popup.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void s(final MenuModel menu, final MenuEntry item) {
        final NestedMenuPopup popup = (NestedMenuPopup) this.target;
        // A null token clears every pending callback, so only the most recent hover survives.
        popup.handler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        int index = -1;
        // Finds the record for this menu. A menu that is not showing ends the call with nothing
        // posted.
        for (int i = 0; i < size; i++) {
            if (menu == ((MenuRecord) popup.showingMenus.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        MenuRecord nextRecord = null;
        // The record after the hovered menu becomes the task's target. When the menu is the last
        // of those showing, for example index 2 of 3, nextRecord stays null.
        int nextIndex = index + 1;
        if (nextIndex < popup.showingMenus.size()) {
            nextRecord = (MenuRecord) popup.showingMenus.get(nextIndex);
        }
        HoverTask task = new HoverTask(this, nextRecord, item, menu, 0);
        // The task runs 200 ms from now on the uptime clock, tagged with the menu so l can cancel
        // it first.
        long uptimeMillis = SystemClock.uptimeMillis() + 200L;
        popup.handler.postAtTime(task, menu, uptimeMillis);
    }

    @Override
    public final LoaderHandle build(LoaderRegistry registry) {
        // Kind 25 builds an asset loader over an AssetManager target. Kind 28 builds a resource
        // loader that hands off to the registry's Uri-to-InputStream loader. Every other kind
        // builds a content-Uri loader, with this delegate passed as its source.
        switch (this.kind) {
            case 25:
                return new AssetModelLoader((AssetManager) this.target, this);
            case 28:
                return new ResourceModelLoader((Resources) this.target, registry.getLoader(Uri.class, InputStream.class));
            default:
                return new ContentUriLoader(this);
        }
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, final InsetsSnapshot insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // The work runs only when the insets differ from the stored ones, so repeated identical
        // dispatches skip both the flag updates and the layout request.
        if (!Objects.equals(coordinatorLayout.p, insets)) {
            coordinatorLayout.p = insets;
            boolean hasInset = insets.getTopInset() > 0;
            coordinatorLayout.q = hasInset;
            // Drawing is skipped only when there is no top inset and no background. A positive top
            // inset, for example 24, keeps drawing on.
            coordinatorLayout.setWillNotDraw(!hasInset && coordinatorLayout.getBackground() == null);
            InsetsState state = insets.impl;
            if (!state.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewRegistry.viewMap;
                    if (childAt.getFitsSystemWindows()) {
                        if (((ChildParams) childAt.getLayoutParams()).behavior != null && state.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned unchanged, so this listener consumes nothing itself.
        return insets;
    }
}
