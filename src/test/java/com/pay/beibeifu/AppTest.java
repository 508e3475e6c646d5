package com.pay.beibeifu;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pay.beibeifu.activity.LoginActivity;
import com.pay.beibeifu.activity.PassageActivity;
import com.pay.beibeifu.activity.RegisterActivity;
import com.pay.beibeifu.base.camera.CameraManager;
import com.pay.beibeifu.base.camera.CaptureActivity;
import com.pay.beibeifu.base.http.ApiService;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.model.CreateQrcodeRequest;
import com.pay.beibeifu.util.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against a fresh in-process stand-in backend. Network calls and their
 * main-thread answers run at once on the test thread; timers (countdowns, polling) run on clock,
 * which a test moves on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;
    protected TestScheduler clock;

    @Before
    public void startBackend() throws Exception {
        server = new StubServer();
        System.setProperty("beibeifu.host", "http://127.0.0.1:" + server.start(0) + "/");
        clock = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // FileProvider keeps the roots it read in a static map; each test has other directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopBackend() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.stop();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through the login screen with a password and returns the screen. */
    protected LoginActivity login(String phone, String password) {
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.et_login_phone, phone);
        type(activity, R.id.et_password, password);
        click(activity, R.id.cb_agree_protocol);
        click(activity, R.id.tv_login);
        assertTrue(ShadowToast.getTextOfLatestToast(), UserUtils.isLogin());
        return activity;
    }

    protected LoginActivity loginAsBoss() {
        return login(StubServer.BOSS_PHONE, StubServer.BOSS_PASSWORD);
    }

    /** Logs in by SMS code through the login screen and returns the screen. */
    protected LoginActivity loginByCode(String phone) {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.cb_login_type);
        type(login, R.id.et_login_phone, phone);
        click(login, R.id.tv_get_auth_code);
        type(login, R.id.et_password, server.lastCode(phone));
        click(login, R.id.cb_agree_protocol);
        click(login, R.id.tv_login);
        assertTrue(toast(), UserUtils.isLogin());
        return login;
    }

    /** Registers a new merchant with the phone through the register screen and returns the screen. */
    protected RegisterActivity registerMerchant(String phone) {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_get_auth_code);
        type(register, R.id.et_auth_code, server.lastCode(phone));
        type(register, R.id.et_channel_code, "AG1001");
        click(register, R.id.cb_agree_protocol);
        click(register, R.id.tv_register);
        return register;
    }

    protected static ApiService api() {
        return RxRetrofit.getInstance().getService();
    }

    /** A collection by QR code of fen, paid by the customer with payType (null: left unpaid). Returns its outTradeNo or tradeNo. */
    protected String collect(String fen, String remark, String payType) {
        String tradeNo = api().createQrcodeOrder(new CreateQrcodeRequest(fen, remark)).blockingFirst().getData().getTradeNo();
        return payType == null ? tradeNo : server.customerPays(tradeNo, payType, "13700001234");
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, or null. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen the activity started last, checked and opened. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertNotNull(toast(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Opens the screen the caller started, lets the user act on it, and hands its result back. */
    protected static <T extends Activity> T returnFrom(Activity caller, Class<T> type, Consumer<T> user) {
        Intent intent = started(caller);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = start(type, intent);
        user.accept(screen);
        shadowOf(caller).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        return screen;
    }

    /** The row at position of the list, laid out. */
    protected static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    protected static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    protected static String rowText(Activity activity, int listId, int position, int id) {
        return ((TextView) row(activity, listId, position).findViewById(id)).getText().toString();
    }

    protected static void clickRow(Activity activity, int listId, int position) {
        row(activity, listId, position).performClick();
        idle();
    }

    /** The text of the view id in the channel list's row at position. */
    protected static String rowText(PassageActivity passage, int position, int id) {
        return rowText(passage, R.id.rl_passage, position, id);
    }

    /** Taps the apply button of the channel list's row at position. */
    protected static void apply(PassageActivity passage, int position) {
        row(passage, R.id.rl_passage, position).findViewById(R.id.tv_passage_apply).performClick();
        idle();
    }

    /** The views of the type in the tree under view, depth first. */
    protected static <V extends View> List<V> allViews(View view, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(allViews(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The first text view in the tree under view that shows the text, or null. */
    protected static TextView withText(View view, String text) {
        for (TextView found : allViews(view, TextView.class)) {
            if (text.contentEquals(found.getText())) return found;
        }
        return null;
    }

    /** Sets the open picker dialog's columns to the indexes (none: keeps its first options or the shown date) and confirms it. */
    protected static void pick(int... index) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> columns = allViews(root, NumberPicker.class);
        for (int i = 0; i < index.length; i++) {
            columns.get(i).setValue(index[i]);
        }
        root.findViewWithTag("submit").performClick();
        idle();
    }

    /** Presses the positive button of the last confirm dialog. */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A 64x48 photo where the album leaves it; storage mounted and writing to it granted. */
    protected static void putPhotoInAlbum() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 30, 30));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the photo slot, chooses the album, and the album hands back the test's photo. */
    protected static void photo(Activity screen, int slot) {
        photo(screen, slot, "picked.png");
    }

    protected static void photo(Activity screen, int slot, String file) {
        click(screen, slot);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        idle();
        Intent pick = started(screen);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(screen.getCacheDir(), file))));
        idle();
    }

    /** The text of the QR code the view shows. */
    protected static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** The shadow camera delivers a preview frame holding a QR code of text to the app's decoder. */
    protected static void show(CaptureActivity scanner, String text) throws Exception {
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner.getCameraManager());
        Point r = scanner.getCameraManager().getCameraResolution();
        int size = Math.min(r.x, r.y) * 3 / 4, ox = (r.x - size) / 2, oy = (r.y - size) / 2;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[r.x * r.y * 3 / 2];
        Arrays.fill(frame, 0, r.x * r.y, (byte) 255);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) if (qr.get(x, y)) frame[(y + oy) * r.x + x + ox] = 0;
        shadowOf(camera).invokePreviewCallback(frame);
    }
}
