/*
 * Implements many callback roles in one class and picks the behaviour by the integer kind set at
 * construction, casting the held target to whatever type that role needs. Server responses and
 * network errors for several screens are parsed as JSON and turned into toasts, navigation to the
 * login or thank-you screens, or grid adapters. Menu, hover-popup and window-insets callbacks
 * forward into a presenter, popup or layout. Font helpers score candidate fonts against a
 * requested style and load the winner through a temporary file. Stream helpers read big-endian
 * values, fill buffers and skip bytes from a wrapped InputStream, while other kinds build loaders,
 * fetchers and load jobs or return pooled entries to a queue.
 */
package app.dispatch;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import callbacks.CloseListener;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.dhanlaxmi.dlonlinematka.DelhiJodiMarkets;
import com.dhanlaxmi.dlonlinematka.ForgotPassword;
import com.dhanlaxmi.dlonlinematka.MainActivity;
import com.dhanlaxmi.dlonlinematka.OTPVerification;
import com.dhanlaxmi.dlonlinematka.OddEven;
import com.dhanlaxmi.dlonlinematka.RedBracket;
import com.dhanlaxmi.dlonlinematka.SpDpTp;
import com.dhanlaxmi.dlonlinematka.TransferCoin;
import com.dhanlaxmi.dlonlinematka.bazar;
import com.dhanlaxmi.dlonlinematka.betting;
import com.dhanlaxmi.dlonlinematka.chart_menu;
import com.dhanlaxmi.dlonlinematka.crossing;
import com.dhanlaxmi.dlonlinematka.fullsangam;
import com.dhanlaxmi.dlonlinematka.login;
import com.dhanlaxmi.dlonlinematka.thankyou;

import common.TaggedAdapter;

import engine.JobListener;
import engine.LoadJob;
import engine.LoadJobFactory;
import engine.ResourceListener;

import executors.TaskExecutor;

import factories.ObjectFactory;

import fontdata.FontEntry;

import fontres.FontFamilyEntry;
import fontres.FontFileEntry;

import input.InputContentImpl;

import layout.ChildLayoutParams;

import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.ByteConverter;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ModelLoader;

import managers.ManagerFragment;
import managers.ManagerTreeNode;

import parsers.ByteReader;
import parsers.EndOfStreamException;

import pooling.ObjectPool;

import recycling.PooledEntry;

import requests.ErrorListener;
import requests.RequestError;
import requests.ResponseListener;

import typefaces.StyleExtractor;
import typefaces.TypefaceHelper;

import ui.ChartAdapter;
import ui.DialogClickHandler;
import ui.MarketAdapter;
import ui.OtpThread;

import util.CharTables;

import views.ContentPayload;
import views.InsetsImpl;
import views.InsetsListener;
import views.ViewHelper;
import views.WindowInsetsData;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which interface methods make sense for an instance depends on the pairing of kind and target.
 * Most methods that use target cast it without a check, so a target of the wrong type fails with
 * ClassCastException at the first call.
 */
public class TaggedDispatcher implements MenuItemHoverListener, MenuCallback, InsetsListener, StyleExtractor, CloseListener,
        LoaderFactory, AssetFetcherFactory, ByteConverter, ByteReader, ManagerTreeNode, ResponseListener,
        ErrorListener, ObjectFactory {

    /**
     * The object the active role works on: an activity, a presenter, a layout, a stream, a map or
     * a queue. It is fixed for the life of the dispatcher.
     */
    public final Object target;
    /**
     * Selects the branch in handleResponse, onResult, onNetworkError, getDataClass and toString.
     * Methods that do not switch on it ignore it.
     */
    public final int kind;

    /**
     * The one-argument form creates its own target. Kind 14 gets an empty ArrayDeque, which fits
     * the Queue cast in recycle. Every other kind gets a ConcurrentHashMap, which fits the map
     * cast in createFromFamily.
     */
    public TaggedDispatcher(int idx) {
        this.kind = idx;

        if (idx == 14) {
            // read only for its side effect of loading CharTables
            char[] chars = CharTables.chars;
            // An initial capacity of 0 is accepted; the deque grows on the first offer.
            this.target = new ArrayDeque(0);
        } else {

            this.target = new ConcurrentHashMap();
        }
    }

    /**
     * The target is stored as given, and no check is made that it fits the kind until a method
     * casts it.
     */
    public TaggedDispatcher(int idx, Object obj) {
        this.kind = idx;
        this.target = obj;
    }

    /**
     * Accepts only strings of the form data:image/<type>;base64,<payload> and returns the decoded
     * payload as an in-memory stream. Each malformed shape fails with its own
     * IllegalArgumentException. A null argument fails on startsWith with a NullPointerException.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // Only the first comma separates the header from the payload, so any later commas are
        // passed to the decoder as part of the payload.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String meta = dataUrl.substring(0, commaIndex);
        // Only the suffix is tested. A header such as data:image/png;foo=bar;base64 also passes,
        // and its middle parameters are ignored.
        if (!meta.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        String base64Data = dataUrl.substring(commaIndex + 1);
        // Android's Base64.decode throws IllegalArgumentException for input it cannot decode, so a
        // corrupt payload surfaces the same way as a malformed header.
        byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);
        return new ByteArrayInputStream(decodedBytes);
    }

    /**
     * Handles the reply to a crossing bet and is reached from the default branch of
     * handleResponse, so the target must be the crossing activity. The order of checks matters. A
     * disabled account (active "0") ends the flow before success is looked at. Otherwise success
     * "1" moves to the thank-you screen, and any other value shows the server's msg text. A
     * missing key makes getString throw JSONException, which lands in the catch block.
     */
    private void handleCrossingResponse(String response) {
        Log.e("edsa", "efsdc" + response);
        crossing activity = (crossing) this.target;
        activity.progress.hide();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // Clearing the whole preferences file also drops the stored session that the kind
                // 20 to 22 branches compare against, so the user has to log in again.
                activity.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(activity.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // finish removes this screen from the back stack, so going back from the login
                // screen does not return to it.
                activity.finish();
                return;
            }
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                Intent intent = new Intent(activity.getApplicationContext(), thankyou.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(activity.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progress.hide();
        }

    }

    /**
     * Scores each font as twice its weight distance from the target plus 1 when its italic flag
     * differs, and keeps the lowest score. Example: for BOLD|ITALIC the target is weight 700 and
     * italic. A non-italic 700 scores 0+1=1, an italic 600 scores 200+0=200, so the non-italic 700
     * wins. The weight term is always even, so any weight difference of at least 1 outweighs the
     * italic penalty. Italic therefore only decides between fonts at equal weight distance. An
     * empty array returns null.
     */
    public static Object findBestMatch(Object[] fonts, int style, StyleExtractor weightExtractor) {
        // Only the BOLD and ITALIC bits are read. Plain style maps to weight 400, and any style
        // with the bold bit maps to 700.
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;
        Object bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object font : fonts) {
            int weight = Math.abs(weightExtractor.getWeight(font) - targetWeight) * 2;
            boolean italic = weightExtractor.isItalic(font);
            int score = weight + (italic == targetItalic ? 0 : 1);
            // The null test takes the first font whatever its score. The strict comparison means a
            // later font with an equal score never replaces an earlier one, so ties go to array
            // order.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    /**
     * Dispatches a raw response string by kind to the screen the target refers to. Each branch
     * hides that screen's progress indicator before parsing, so the indicator is gone even when
     * parsing fails. The counter i starts at 0 and is used only by the list-building kinds 25 and
     * 27.
     */
    public final void handleResponse(String response) {
        int i = 0;
        switch (this.kind) {
            case 19:
                Log.e("response", response);
                OTPVerification otpVerification = (OTPVerification) this.target;
                otpVerification.progress.hide();
                try {
                    // The Status value is compared without regard to case. OtpThread is started
                    // with this dispatcher only on success.
                    if (new JSONObject(response).getString("Status").equalsIgnoreCase("Success")) {
                        Toast.makeText(otpVerification.appContext, "OTP Sent", Toast.LENGTH_SHORT).show();
                        new OtpThread(this).start();
                    } else {
                        Toast.makeText(otpVerification.getApplicationContext(), "OTP not sent, try again later", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    otpVerification.progress.hide();
                }
                break;
            case 20:
                Log.e("edsa", "efsdc" + response);
                OddEven oddEven = (OddEven) this.target;
                oddEven.progress.hide();
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("active").equals("0")) {
                        Toast.makeText(oddEven, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                        oddEven.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();
                        Intent intent = new Intent(oddEven.getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        oddEven.startActivity(intent);
                        oddEven.finish();
                        return;
                    }
                    // getString throws JSONException when the response has no session key, and
                    // that is handled by the catch block below.
                    String session = result.getString("session");
                    // The stored value defaults to null when no session was saved, so equals
                    // returns false and a missing stored session counts as a mismatch.
                    if (!session.equals(oddEven.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("session", null))) {
                        Toast.makeText(oddEven, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                        oddEven.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();
                        Intent intent = new Intent(oddEven.getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        oddEven.startActivity(intent);
                        oddEven.finish();
                    }
                    // The success check follows the account and session checks, so a disabled
                    // account never reaches the thank-you screen.
                    if (result.getString("success").equalsIgnoreCase("1")) {
                        Intent intent = new Intent(oddEven.getApplicationContext(), thankyou.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        oddEven.startActivity(intent);
                        oddEven.finish();
                    } else {
                        Toast.makeText(oddEven.getApplicationContext(), result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    oddEven.progress.hide();
                }
                break;
            case 21:
                Log.e("edsa", "efsdc" + response);
                RedBracket redBracket = (RedBracket) this.target;
                redBracket.progress.hide();
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("active").equals("0")) {
                        Toast.makeText(redBracket, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                        redBracket.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();
                        Intent intent = new Intent(redBracket.getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        redBracket.startActivity(intent);
                        redBracket.finish();
                        return;
                    }
                    // Same session comparison as kind 20: a response session that differs from the
                    // stored one, or no stored session at all, clears the preferences and starts
                    // the login screen.
                    String session = result.getString("session");
                    if (!session.equals(redBracket.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("session", null))) {
                        Toast.makeText(redBracket, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                        redBracket.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();
                        Intent intent = new Intent(redBracket.getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        redBracket.startActivity(intent);
                        redBracket.finish();
                    }
                    if (result.getString("success").equalsIgnoreCase("1")) {
                        Intent intent = new Intent(redBracket.getApplicationContext(), thankyou.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        redBracket.startActivity(intent);
                        redBracket.finish();
                    } else {
                        Toast.makeText(redBracket.getApplicationContext(), result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException res) {
                    res.printStackTrace();
                    redBracket.progress.hide();
                }
                break;
            case 22:
                Log.e("edsa", "efsdc" + response);
                SpDpTp spDpTp = (SpDpTp) this.target;
                spDpTp.progress.hide();
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("active").equals("0")) {
                        Toast.makeText(spDpTp, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                        spDpTp.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();
                        Intent intent = new Intent(spDpTp.getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        spDpTp.startActivity(intent);
                        spDpTp.finish();
                        return;
                    }
                    // Same session comparison as kinds 20 and 21, against the session stored in
                    // the activity's preferences.
                    String session = result.getString("session");
                    if (!session.equals(spDpTp.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("session", null))) {
                        Toast.makeText(spDpTp, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                        spDpTp.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();
                        Intent intent = new Intent(spDpTp.getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        spDpTp.startActivity(intent);
                        spDpTp.finish();
                    }
                    if (result.getString("success").equalsIgnoreCase("1")) {
                        Intent intent = new Intent(spDpTp.getApplicationContext(), thankyou.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        spDpTp.startActivity(intent);
                        spDpTp.finish();
                    } else {
                        Toast.makeText(spDpTp.getApplicationContext(), result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException res) {
                    res.printStackTrace();
                    spDpTp.progress.hide();
                }
                break;
            case 23:
                TransferCoin transferCoin = (TransferCoin) this.target;
                transferCoin.progress.hide();
                Log.e("edsa", "efsdc" + response);
                try {
                    JSONObject result = new JSONObject(response);
                    // For this kind, active "0" produces a password message and does not return,
                    // so the success check below still runs on the same response.
                    if (result.getString("active").equals("0")) {
                        Toast.makeText(transferCoin, "Password does not match, Please enter correct password", Toast.LENGTH_SHORT).show();
                    }
                    if (result.getString("success").equalsIgnoreCase("1")) {
                        // The new wallet value from the response is written to preferences before
                        // the dialog is built, so it is stored whether or not the user taps the
                        // button.
                        transferCoin.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().putString("wallet", result.getString("wallet")).apply();
                        AlertDialog.Builder builder = new AlertDialog.Builder(transferCoin);
                        builder.setMessage(result.getString("msg"));
                        builder.setCancelable(true);
                        builder.setNegativeButton("Okay", new DialogClickHandler(4, this));
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast.makeText(transferCoin.getApplicationContext(), result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException res) {
                    res.printStackTrace();
                    transferCoin.progress.hide();
                }

                break;
            case 25:
                bazar bazar = (bazar) this.target;
                bazar.progress.hide();
                try {
                    JSONArray markets = new JSONObject(response).getJSONArray("data");
                    ArrayList names = new ArrayList();
                    ArrayList states = new ArrayList();
                    ArrayList times = new ArrayList();
                    // Example: three markets with a gameType other than jodi give six rows, as M1
                    // OPEN, M1 CLOSE, M2 OPEN and so on. With jodi the same data gives three rows.
                    // The names, states and times lists are always appended together, so index k
                    // in each describes the same row.
                    while (i < markets.length()) {
                        JSONObject market = markets.getJSONObject(i);
                        if (bazar.gameType.equals("jodi")) {
                            names.add(market.getString("market"));
                            states.add(market.getString("is_open"));
                            times.add(market.getString("open"));
                        } else {
                            names.add(market.getString("market") + " OPEN");
                            states.add(market.getString("is_open"));
                            times.add(market.getString("open"));
                            names.add(market.getString("market") + " CLOSE");
                            states.add(market.getString("is_close"));
                            times.add(market.getString("close"));
                        }
                        i++;
                    }
                    // The adapter gets the three index-aligned lists along with the activity's
                    // gameType and gameName, so the rows it builds match the branch chosen above.
                    MarketAdapter marketAdapter = new MarketAdapter(bazar, bazar.gameType, names, states, times, bazar.gameName, 0);
                    bazar.recyclerView.setLayoutManager(new GridLayoutManager(2));
                    bazar.recyclerView.setAdapter(marketAdapter);
                    marketAdapter.notifyDataSetChanged();
                } catch (JSONException res) {
                    res.printStackTrace();
                    bazar.progress.hide();
                }
                break;
            case 26:
                Log.e("edsa", "efsdc" + response);
                betting bettingActivity = (betting) this.target;
                bettingActivity.progress.hide();
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("active").equals("0")) {
                        Toast.makeText(bettingActivity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                        bettingActivity.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();
                        Intent intent = new Intent(bettingActivity.getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        bettingActivity.startActivity(intent);
                        bettingActivity.finish();
                        return;
                    }
                    if (result.getString("success").equalsIgnoreCase("1")) {
                        Intent intent = new Intent(bettingActivity.getApplicationContext(), thankyou.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        bettingActivity.startActivity(intent);
                        bettingActivity.finish();
                    } else {
                        Toast.makeText(bettingActivity.getApplicationContext(), result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException res) {
                    res.printStackTrace();
                    bettingActivity.progress.hide();
                }
                break;
            case 27:
                Log.e("edsa", "efsdc" + response);
                chart_menu chartMenu = (chart_menu) this.target;
                chartMenu.progress.hide();
                try {
                    // Names and chart addresses are appended to the activity's own lists, and the
                    // adapter is given those same list objects. Each address ends with the raw
                    // market name.
                    JSONArray markets = new JSONObject(response).getJSONArray("data");
                    while (i < markets.length()) {
                        JSONObject market = markets.getJSONObject(i);
                        chartMenu.marketNames.add(market.getString("market"));
                        chartMenu.chartUrls.add("https://portal.example/api/chart2/getChart.php?market=" + market.getString("market"));
                        i++;
                    }
                    ChartAdapter chartAdapter = new ChartAdapter(chartMenu, chartMenu.marketNames, chartMenu.chartUrls);
                    chartMenu.recyclerView.setLayoutManager(new GridLayoutManager(2));
                    chartMenu.recyclerView.setAdapter(chartAdapter);
                    chartAdapter.notifyDataSetChanged();
                } catch (JSONException res) {
                    res.printStackTrace();
                    chartMenu.progress.hide();
                    // Of all the response kinds, only this one tells the user when the response
                    // cannot be parsed.
                    Toast.makeText(chartMenu, "Something went wrong !", Toast.LENGTH_SHORT).show();
                }
                break;
            // Every kind not listed above, not only the crossing screen's kind, is handled by
            // handleCrossingResponse, which casts the target to the crossing activity.
            default:
                handleCrossingResponse(response);
                break;
        }
    }

    /**
     * Together with isItalic, this is the StyleExtractor used when the dispatcher is passed to
     * findBestMatch, as selectBestFont does with kind 4. Both read the font passed in and ignore
     * target, and the argument must be a FontEntry.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    /**
     * Closing a submenu closes its whole root menu. The close is then forwarded to the presenter's
     * callback, if one is set.
     */
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
        // Target must be the ActionMenuPresenter whose callback receives the forwarded close.
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        MenuCallback menuPresenterCallback = presenter.callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menu, allMenusAreClosing);
        }

    }

    /**
     * Selecting the presenter's own root menu is refused with false and records nothing. Any other
     * menu is cast to SubMenuModel, its item id is recorded as openSubMenuId, and the result is
     * left to the presenter's callback. Without a callback the result is false.
     */
    @Override
    public final boolean onSubMenuSelected(MenuModel subMenu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        MenuModel menuBuilder = presenter.menu;
        if (subMenu == menuBuilder) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuModel) subMenu).item.id;
        MenuCallback menuPresenterCallback = presenter.callback;
        if (menuPresenterCallback != null) {
            return menuPresenterCallback.onSubMenuSelected(subMenu);
        }
        return false;
    }

    /**
     * Every kind reaches handleResponse, so the result object must be a String; anything else
     * fails the cast with ClassCastException.
     */
    @Override
    public final void onResult(Object object) {
        switch (this.kind) {
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 25:
            case 26:
            case 27:
                handleResponse((String) object);
                return;
            default:
                handleResponse((String) object);
                return;
        }
    }

    /**
     * Acts only when the insets differ from the stored ones, so repeated identical insets cause no
     * relayout. drawStatusBarBackground is true when there is a top inset.
     */
    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.drawStatusBarBackground = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // The layout is requested only inside the inequality check, so children are laid out
            // again only after insets actually change.
            coordinatorLayout.requestLayout();
        }
        // The same insets object is returned, so this listener consumes nothing itself.
        return insets;
    }

    /**
     * Each branch logs the error and shows the same connectivity toast on a different screen. Kind
     * 18 has no progress indicator to hide. Any kind other than 16 to 18 falls to the default
     * branch, which casts the target to fullsangam.
     */
    @Override
    public final void onNetworkError(RequestError error) {
        switch (this.kind) {
            case 16:
                error.printStackTrace();
                DelhiJodiMarkets markets = (DelhiJodiMarkets) this.target;
                markets.progress.hide();
                Toast.makeText(markets, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            case 17:
                error.printStackTrace();
                ForgotPassword forgotPassword = (ForgotPassword) this.target;
                forgotPassword.progress.hide();
                Toast.makeText(forgotPassword, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            case 18:
                error.printStackTrace();
                Toast.makeText((MainActivity) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            default:
                error.printStackTrace();
                fullsangam sangam = (fullsangam) this.target;
                sangam.progress.hide();
                Toast.makeText(sangam, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Picks the family entry closest to style i, builds a typeface from its resource, and caches
     * it under a key derived from resources, id and style. The typeface's native handle is read
     * through reflection on the hidden native_instance field. A non-zero handle is stored in the
     * target map mapped to the family that produced the typeface. A null typeface, or a failed
     * reflection that leaves the handle at 0, results in nothing being stored.
     */
    public Typeface createFromFamily(Context context, FontFamilyEntry family, Resources resources, int i) {
        TaggedAdapter extractor = new TaggedAdapter(5, this);
        // No entry is chosen when the family has no entries, and then the method returns null
        // before any resource is read.
        FontFileEntry entry = (FontFileEntry) findBestMatch(family.entries, i, extractor);
        if (entry == null) {
            return null;
        }
        int resourceId = entry.resourceId;
        String fileName = entry.fileName;
        Typeface typeface = TypefaceHelper.impl.createFromResource(context, resources, resourceId, fileName, i);
        if (typeface != null) {
            String key = TypefaceHelper.cacheKey(resources, resourceId, i);
            TypefaceHelper.cache.put(key, typeface);
        }
        long nativeInstance = 0L;
        if (typeface != null) {
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException | NoSuchFieldException e2) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
            }
        }
        if (nativeInstance != 0) {
            ConcurrentHashMap familyMap = (ConcurrentHashMap) this.target;
            // The target must be the ConcurrentHashMap created by the one-argument constructor.
            // The long handle is autoboxed to a Long key, and a later typeface with the same
            // handle replaces the earlier family.
            familyMap.put(nativeInstance, family);
        }
        return typeface;
    }

    /**
     * An empty array returns null at once. Otherwise the best-matching font is opened through the
     * content resolver and read with createFromStream. An IOException from opening, including a
     * missing file, is swallowed, and the method returns null.
     */
    public Typeface createFromFonts(Context context, FontEntry[] fonts, int style) {
        Typeface typeface = null;
        InputStream inputStream = null;
        if (fonts.length < 1) {
            return null;
        }
        // selectBestFont uses the same scoring as findBestMatch, so the font chosen here follows
        // the weight-first, then italic order.
        FontEntry font = selectBestFont(style, fonts);
        try {
            inputStream = context.getContentResolver().openInputStream(font.uri);
            typeface = createFromStream(context, inputStream);
        } catch (IOException e2) {
        } finally {
            // The stream is handed to closeQuietly on every path, including when openInputStream failed
            // and the stream is still null.
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
        return typeface;
    }

    /**
     * Copies the stream into a temporary file from getTempFile and loads the typeface from that file's
     * path. A null file, a failed copy, or a RuntimeException while loading gives null.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        Typeface typeface;
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        typeface = null;
        if (tempFile == null) {
            return null;
        }
        try {
            // copyToFile reports failure by returning false. In that case no typeface is created
            // and null is returned.
            if (TypefaceCompatUtil.copyToFile(tempFile, inputStream)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            }
            return typeface;
        } catch (RuntimeException e2) {
            return null;
        } finally {
            // The finally block deletes the temporary file on every exit that reaches the try,
            // whether the load succeeded, failed or threw.
            tempFile.delete();
        }
    }

    /**
     * Works like createFromStream but copies the resource with id i into the temporary file. Any
     * failure to get or copy the file returns null, and the file is deleted in the finally block
     * on every exit from the try.
     */
    public Typeface createFromResource(Context context, Resources resources, int i, String str, int i2) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tempFile, resources, i)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e2) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Closing needs no action for this dispatcher, so the callback body is empty.
     */
    @Override
    public void onClose() {
    }

    /**
     * Cancels every pending callback and locates menu among the showing menus. If found, it posts
     * a HoverRunnable 200 ms later with the next showing entry, or null when menu is the last one.
     * The runnable is posted with menu as its token so that onItemHoverExit can cancel just that menu's
     * callbacks.
     */
    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        // The null token clears every pending hover callback, including those posted for other
        // menus, before a new one is scheduled.
        popup.handler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        int menuIndex = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((PopupEntry) popup.showingMenus.get(i)).menu) {
                menuIndex = i;
                break;
            }
        }
        if (menuIndex != -1) {
            // menuIndex + 1 < size picks the entry after the hovered menu. For the last showing
            // menu it passes null instead.
            HoverRunnable hoverRunnable = new HoverRunnable(this, menuIndex + 1 < size ? (PopupEntry) popup.showingMenus.get(menuIndex + 1) : null, item, menu, 0);
            popup.handler.postAtTime(hoverRunnable, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Cancels only callbacks posted with this menu as their token, so hover callbacks pending for
     * other menus are left in place.
     */
    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Kind 11 reports ByteBuffer as its data class, and every other kind reports InputStream.
     */
    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 11:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    /**
     * Returns the byte as an unsigned value from 0 to 255. The end of the stream raises
     * EndOfStreamException instead of returning -1, so callers never have to test for the
     * sentinel.
     */
    @Override
    public final short readByte() throws IOException {
        int readCode = ((InputStream) this.target).read();
        if (readCode != -1) {
            return (short) readCode;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final int readInt16() throws IOException {
        // Java evaluates the left operand first, so the first byte read becomes the high byte.
        // Example: bytes 0x12 then 0x34 give 0x1234, which is 4660. The result always lies in 0 to
        // 65535.
        return readByte() << 8 | readByte();
    }

    /**
     * Reads repeatedly until length bytes are in bArr or the stream ends, and returns the count.
     * The count may be short: if length is 10 and only 4 bytes remain, the second read gives -1
     * and 4 is returned. The method throws only when the stream ends before any byte is read. A
     * length of 0 skips the loop and returns 0.
     */
    public final int readFully(byte[] bArr, int length) throws IOException {
        int num = 0;
        int bytesReadCount = 0;
        while (num < length) {
            bytesReadCount = ((InputStream) this.target).read(bArr, num, length - num);
            if (bytesReadCount == -1) {
                break;
            }
            num += bytesReadCount;
        }
        if (num == 0 && bytesReadCount == -1) {
            throw new EndOfStreamException();
        } else {
            return num;
        }
    }

    /**
     * Returns how many bytes were really skipped, which can be fewer than j if the stream ends. A
     * negative j returns 0. When skip returns 0, one byte is read to tell whether the stream ended
     * or only stalled. A byte read this way counts as one skipped byte. Example: j=10 with skip
     * returning 6 and then 0, followed by a successful read, leaves 3 still to skip.
     */
    @Override
    public final long skipFully(long j) throws IOException {
        if (j < 0L) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skipCount = inputStream.skip(j2);
            if (skipCount > 0) {
                j2 -= skipCount;
                continue;
            } else if (inputStream.read() == -1) {
                break;
            } else {
                j2--;
            }
        }
        return j - j2;
    }

    @Override
    public final Object wrapBuffer(byte[] bArr) {
        // ByteBuffer.wrap does not copy the array, so later writes to bArr show through the
        // returned buffer.
        return ByteBuffer.wrap(bArr);
    }

    /**
     * Target must be an AssetManager. This dispatcher is passed in as the fetcher factory, so the
     * loader gets its fetchers from createFetcher below.
     */
    @Override
    public final ModelLoader buildLoader(LoaderRegistry registry) {
        return new AssetLoader((AssetManager) this.target, this);
    }

    @Override
    public final StreamAssetPathFetcher createFetcher(AssetManager assetManager, String str) {
        // Each call builds a new stream fetcher for the given asset path. The fetcher is not
        // cached.
        return new StreamAssetPathFetcher(assetManager, str);
    }

    @Override
    public final Object createComponents() {
        // Target must be the LoadJobFactory that holds the executors, listeners and pool for the
        // new job.
        LoadJobFactory holder = (LoadJobFactory) this.target;
        // The fields are passed in the order the LoadJob constructor expects, each cast to
        // its parameter type.
        return new LoadJob((TaskExecutor) holder.diskCacheExecutor, (TaskExecutor) holder.sourceExecutor, (TaskExecutor) holder.unlimitedExecutor, (TaskExecutor) holder.animationExecutor, (JobListener) holder.jobListener, (ResourceListener) holder.resourceListener, (ObjectPool) holder.pool);
    }

    /**
     * Kind 15 adds the wrapped ManagerFragment to the default text, for example
     * Name@hash{fragment=...}. Every other kind uses Object's default toString.
     */
    public final String toString() {
        switch (this.kind) {
            case 15:
                StringBuilder sb = new StringBuilder();
                sb.append(super.toString());
                sb.append("{fragment=");
                sb.append((ManagerFragment) this.target);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * On API 25 and above, when flags ask for it, read permission for the IME content is
     * requested first. If that request throws, the content is refused with false.
     */
    public final boolean performReceiveContent(TaggedAdapter payload, int flags, Bundle bundle) {
        // N_MR1 is API level 25. Below it, or when the flag is absent, no permission is requested
        // and no INPUT_CONTENT_INFO extra is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentImpl) payload.target).requestPermission();
            } catch (Exception e2) {
                Log.w("ReceiveContent", "Can't insert content from IME; requestPermission() failed", e2);
                return false;
            }
            // The caller's bundle is copied and not written to, so the platform content info is
            // added only to the bundle sent on with the payload.
            InputContentInfo inputContentInfo = (InputContentInfo) ((InputContentImpl) payload.target).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipDescription clipDescription = ((InputContentImpl) payload.target).getDescription();
        ClipData.Item item = new ClipData.Item(((InputContentImpl) payload.target).getContentUri());
        // The clip holds the content URI under the IME's description and is tagged as coming from
        // the input method. The link URI and extras travel with it.
        ContentPayload builder = new ContentPayload(new ClipData(clipDescription, item), ContentInfo.SOURCE_INPUT_METHOD);
        builder.linkUri = ((InputContentImpl) payload.target).getLinkUri();
        builder.extras = bundle;
        // Returns true only when receiveContent on the target view returns null. Target must be
        // that View.
        return ViewHelper.receiveContent((View) this.target, new ContentPayload(builder)) == null;
    }

    /**
     * The method is synchronized on this dispatcher, so all offers made through it are serialized
     * even though an ArrayDeque is not thread-safe. Both references are cleared before the entry
     * is queued, so a pooled entry does not keep its old objects alive. Target must be the Queue
     * made for kind 14.
     */
    public final synchronized void recycle(PooledEntry resource) {
        resource.first = null;
        resource.second = null;
        ((Queue) this.target).offer(resource);
    }

    /**
     * Builds a kind-4 dispatcher whose getWeight and isItalic read FontEntry fields, then applies
     * findBestMatch's scoring. An empty array returns null.
     */
    public FontEntry selectBestFont(int i, FontEntry[] fontsArray) {
        return (FontEntry) findBestMatch(fontsArray, i, new TaggedDispatcher(4, this));
    }
}
