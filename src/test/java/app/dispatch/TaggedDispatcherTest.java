/*
 * Drives TaggedDispatcher under Robolectric through each role it plays; the kind number and target
 * given to its constructor decide which role answers, as the kind 11 versus 0 and 15 versus 16
 * checks show. Tests build their own objects, except that the typeface test uses the static
 * TypefaceHelper dispatcher and cache and needs the cache directory free of other files.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.dhanlaxmi.dlonlinematka.R;

import common.TaggedAdapter;

import engine.JobListener;
import engine.LoadJob;
import engine.LoadJobFactory;
import engine.ResourceListener;

import executors.TaskExecutor;

import fontdata.FontEntry;

import fontres.FontFamilyEntry;
import fontres.FontFileEntry;

import input.InputContentImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import loaders.AssetLoader;

import managers.ManagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parsers.EndOfStreamException;

import pooling.ObjectPool;

import recycling.PooledEntry;

import typefaces.TypefaceHelper;

/** The library roles, called as the rest of the toolkit calls them. */
@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherTest {
    /**
     * The Robolectric application, source of views, resources, assets and the cache directory.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void decodesImageDataUrlsOnly() throws IOException {
        // A base64 image data URL gives exactly its decoded bytes; an empty payload gives an empty
        // stream, not an error.
        assertArrayEquals(new byte[] {1, 2, 3}, TaggedDispatcher.decodeDataUrl("data:image/png;base64,AQID").readAllBytes());
        assertEquals(0, TaggedDispatcher.decodeDataUrl("data:image/png;base64,").available());
        // Refused: a non-image type, a header with no comma, and one without the base64 marker.
        for (String refused : new String[] {"data:text/plain;base64,AQID", "data:image/png;base64", "data:image/png,AQID"}) {
            assertThrows(IllegalArgumentException.class, () -> TaggedDispatcher.decodeDataUrl(refused));
        }
    }

    @Test
    public void bestFontPrefersWeightThenItalicThenTheEarlier() {
        FontEntry upright700 = new FontEntry(null, 700, false);
        FontEntry italic600 = new FontEntry(null, 600, true);
        FontEntry italic700 = new FontEntry(null, 700, true);
        TaggedDispatcher fonts = new TaggedDispatcher(0);
        // For style 3, weight 700 beats the 600 italic, so weight counts before italic; between
        // two 700s style 3 takes the italic; for style 1 equal fonts give the earlier; none gives
        // null.
        assertSame(upright700, fonts.selectBestFont(3, new FontEntry[] {italic600, upright700}));
        assertSame(italic700, fonts.selectBestFont(3, new FontEntry[] {upright700, italic700}));
        assertSame(upright700, fonts.selectBestFont(1, new FontEntry[] {upright700, new FontEntry(null, 700, false)}));
        assertNull(fonts.selectBestFont(0, new FontEntry[0]));
    }

    @Test
    public void typefacesComeFromFontFilesStreamsAndResources() throws IOException {
        // Files.copy refuses an existing target, so copy.ttf must not exist yet.
        File font = new File(context.getCacheDir(), "copy.ttf");
        try (InputStream in = context.getResources().openRawResource(R.raw.font)) {
            Files.copy(in, font.toPath());
        }
        TaggedDispatcher fonts = new TaggedDispatcher(0);
        // A readable file gives a typeface; a missing file or no fonts give null, not an
        // exception.
        assertNotNull(fonts.createFromFonts(context, new FontEntry[] {new FontEntry(Uri.fromFile(font), 400, false)}, 0));
        assertNull(fonts.createFromFonts(context, new FontEntry[] {new FontEntry(Uri.fromFile(new File(font + ".gone")), 400, false)}, 0));
        assertNull(fonts.createFromFonts(context, new FontEntry[0], 0));
        // A stream that fails on its first read also gives null.
        assertNull(fonts.createFromStream(context, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        }));

        Resources resources = context.getResources();
        FontFamilyEntry family = new FontFamilyEntry(new FontFileEntry[] {new FontFileEntry(R.raw.font, "font.ttf", 400, false)});
        // The shared static dispatcher caches the typeface under cacheKey, package name, id and
        // style joined by dashes, and keeps the family as a value in its target map.
        Typeface typeface = TypefaceHelper.impl.createFromFamily(context, family, resources, 0);
        assertSame(typeface, TypefaceHelper.cache.get(TypefaceHelper.cacheKey(resources, R.raw.font, 0)));
        assertTrue(((java.util.Map) TypefaceHelper.impl.target).containsValue(family));
        // Only the copy remains, so typeface creation leaves no files of its own behind.
        assertArrayEquals(new String[] {"copy.ttf"}, context.getCacheDir().list());
    }

    /**
     * Records in call order every menu passed to either callback and accepts every submenu.
     */
    private static class Recorder implements MenuCallback {
        final List<MenuModel> seen = new ArrayList<>();

        @Override
        public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
            seen.add(menu);
        }

        @Override
        public boolean onSubMenuSelected(MenuModel subMenu) {
            seen.add(subMenu);
            return true;
        }
    }

    @Test
    public void presenterCallbackClosesTheRootAndRecordsTheSubmenu() {
        MenuModel root = new MenuModel();
        SubMenuModel sub = new SubMenuModel(root, new MenuItemModel(42));
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.menu = root;
        presenter.callback = new Recorder();
        TaggedDispatcher callback = new TaggedDispatcher(0, presenter);

        // A plain MenuModel is refused and, as seen ends as sub twice, not passed on.
        assertFalse(callback.onSubMenuSelected(root));
        // A submenu is accepted, its item id 42 becomes openSubMenuId, and the recorder gets it.
        assertTrue(callback.onSubMenuSelected(sub));
        assertEquals(42, presenter.openSubMenuId);
        // Closing the submenu closes the root that getRootMenu resolves and reports the submenu
        // once more.
        callback.onCloseMenu(sub, true);
        assertTrue(root.closed);
        assertEquals(List.of(sub, sub), ((Recorder) presenter.callback).seen);
    }

    @Test
    public void hoverClosesTheDeeperMenuUnlessThatMenuIsLeft() {
        CascadingPopup popup = new CascadingPopup();
        MenuModel outer = new MenuModel();
        MenuModel inner = new MenuModel();
        popup.showingMenus.add(new PopupEntry(outer));
        popup.showingMenus.add(new PopupEntry(inner));
        TaggedDispatcher hover = new TaggedDispatcher(0, popup);

        // Outer is shown before inner, so inner is the deeper menu. Leaving the entered menu
        // cancels its close: 200 ms later inner is still open.
        hover.onItemHoverEnter(outer, new MenuItemModel(1));
        hover.onItemHoverExit(outer, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(inner.closed);

        // Leaving a different menu keeps the close pending; it fires at 200 ms, not 199.
        hover.onItemHoverEnter(outer, new MenuItemModel(1));
        hover.onItemHoverExit(inner, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(inner.closed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(inner.closed);
    }

    private static WindowInsets topInset(int top) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
    }

    @Test
    public void insetsReachTheCoordinatorLayoutOnlyWhenTheyChange() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View child = new View(context);
        child.setFitsSystemWindows(true);
        layout.addView(child);
        // First insets with a top: background drawn, willNotDraw cleared, layout requested.
        layout.dispatchApplyWindowInsets(topInset(50));
        assertTrue(layout.drawStatusBarBackground && !layout.willNotDraw() && layout.isLayoutRequested());

        // Layout clears the request, so the next check shows that equal insets request nothing.
        layout.measure(0, 0);
        layout.layout(0, 0, 100, 100);
        layout.dispatchApplyWindowInsets(topInset(50));
        assertFalse(layout.isLayoutRequested());
        // A zero top turns the background off, skips drawing again and requests layout.
        layout.dispatchApplyWindowInsets(topInset(0));
        assertTrue(!layout.drawStatusBarBackground && layout.willNotDraw() && layout.isLayoutRequested());
    }

    @Test
    public void readsBigEndianAndStopsAtTheEnd() throws IOException {
        TaggedDispatcher reader = new TaggedDispatcher(0, new ByteArrayInputStream(new byte[] {0x12, 0x34, (byte) 0xff, 7, 8}));
        // Big-endian, first byte high: 12 then 34 give 0x1234; 0xff reads as 255, not -1.
        assertEquals(0x1234, reader.readInt16());
        assertEquals(255, reader.readByte());
        byte[] bytes = new byte[4];
        // Asked for 4 with 2 left, readFully returns 2 and leaves the rest as it was; once empty,
        // both reads throw.
        assertEquals(2, reader.readFully(bytes, 4));
        assertArrayEquals(new byte[] {7, 8, 0, 0}, bytes);
        assertThrows(EndOfStreamException.class, () -> reader.readFully(bytes, 4));
        assertThrows(EndOfStreamException.class, reader::readInt16);

        // Though this skip never advances, skipFully counts all 3 bytes held of the 5 asked, so it
        // does not rest on skip alone.
        TaggedDispatcher noSkip = new TaggedDispatcher(0, new ByteArrayInputStream(new byte[3]) {
            @Override
            public long skip(long n) {
                return 0;
            }
        });
        assertEquals(3, noSkip.skipFully(5));
    }

    @Test
    public void loaderFactoriesFetchAssetsAndWrapBytes() throws IOException {
        // Kind 11 gives ByteBuffer and wraps bytes equal to ByteBuffer.wrap; kind 0 gives
        // InputStream.
        assertEquals(ByteBuffer.class, new TaggedDispatcher(11, null).getDataClass());
        assertEquals(InputStream.class, new TaggedDispatcher(0, null).getDataClass());
        assertEquals(ByteBuffer.wrap(new byte[] {5}), new TaggedDispatcher(11, null).wrapBuffer(new byte[] {5}));
        // Kind 0 around an AssetManager builds an AssetLoader, accepting a null registry.
        AssetLoader loader = (AssetLoader) new TaggedDispatcher(0, context.getAssets()).buildLoader(null);
        String png = "images/android-logo-mask.png";
        List<InputStream> fetched = new ArrayList<>();
        // fetched is read right after loadData, so the fetcher must call back before it returns.
        loader.load(png).loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream data) {
                fetched.add(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
            }
        });
        assertArrayEquals(context.getAssets().open(png).readAllBytes(), fetched.get(0).readAllBytes());
    }

    @Test
    public void loadJobIsBuiltFromTheHolderInOrder() {
        LoadJobFactory holder = new LoadJobFactory();
        // One TaskExecutor fills all four executor slots; only the built object's type is checked.
        holder.diskCacheExecutor = holder.sourceExecutor = holder.unlimitedExecutor = holder.animationExecutor = new TaskExecutor() { };
        holder.jobListener = new JobListener() { };
        holder.resourceListener = new ResourceListener() { };
        holder.pool = new ObjectPool() { };
        assertTrue(new TaggedDispatcher(0, holder).createComponents() instanceof LoadJob);
    }

    @Test
    public void managerDescriptionNamesItsFragment() {
        ManagerFragment fragment = new ManagerFragment();
        // Same target: kind 15 appends it as a fragment field, kind 16 names no fragment.
        assertTrue(new TaggedDispatcher(15, fragment).toString().endsWith("{fragment=" + fragment + "}"));
        assertFalse(new TaggedDispatcher(16, fragment).toString().contains("fragment"));
    }

    @Test
    public void imeContentReachesTheViewUnlessPermissionFails() {
        Uri content = Uri.parse("content://media/1");
        Uri link = Uri.parse("https://portal.example/1");
        InputContentInfo info = new InputContentInfo(content, new ClipDescription("image", new String[] {"image/png"}), link);
        List<ContentInfo> received = new ArrayList<>();
        View view = new View(context);
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });

        // With the read-grant flag the view gets input-method content carrying the content uri,
        // link uri and the original info under the asserted extras key.
        assertTrue(new TaggedDispatcher(0, view).performReceiveContent(new TaggedAdapter(0, new InputContentImpl(info)), InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null));
        ContentInfo payload = received.get(0);
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(content, payload.getClip().getItemAt(0).getUri());
        assertEquals(link, payload.getLinkUri());
        assertSame(info, payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        // If requestPermission throws SecurityException, the call returns false and the view gets
        // nothing more.
        InputContentImpl refused = new InputContentImpl(info) {
            @Override
            public void requestPermission() {
                throw new SecurityException("no grant");
            }
        };
        assertFalse(new TaggedDispatcher(0, view).performReceiveContent(new TaggedAdapter(0, refused), InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null));
        assertEquals(1, received.size());
    }

    @Test
    public void recycleClearsAndPoolsTheEntry() {
        // Kind 14 without a target makes its own queue; recycle nulls both fields and queues the
        // entry, which peek then finds at the head.
        TaggedDispatcher pool = new TaggedDispatcher(14);
        PooledEntry entry = new PooledEntry();
        entry.first = "key";
        entry.second = "value";
        pool.recycle(entry);
        assertNull(entry.first);
        assertNull(entry.second);
        assertSame(entry, ((Queue) pool.target).peek());
    }
}
