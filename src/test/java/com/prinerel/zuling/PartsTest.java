/*
 * Walks the parts shop under Robolectric: browsing by category, sort and search, the parts list by
 * machine model, the part detail, buy now, the cart, and checkout with address choice and WeChat
 * payment. Tests reach screens through openShop and checkoutFirstGood, read the cart from the
 * application's chosen-goods list, and check orders the server stored through AppStart.stored.
 * Rows come from a row helper that lays each list out 20000 pixels tall so a position has a bound
 * view, and expectFirst waits until a list shows both the expected count and the expected first
 * title.
 */
package com.prinerel.zuling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.ui.home.PartsCarListActivty;
import com.prinerel.zuling.ui.home.PartsListActivty;
import com.prinerel.zuling.ui.home.PartsOnelistActivity;
import com.prinerel.zuling.ui.home.PartsPayInfoActivty;
import com.prinerel.zuling.ui.home.PasrtsDetailActivity;
import com.prinerel.zuling.ui.mine.MyAdressActivity;
import com.prinerel.zuling.ui.mine.MykefuActivity;
import com.prinerel.zuling.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;


@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void shopFiltersSortsSearchesAndAddsToCart() throws Exception {
        AppStart.toMain();
        PartsOnelistActivity shop = openShop();
        RecyclerView cats = shop.findViewById(R.id.order_recyclerview2);
        RecyclerView goods = shop.findViewById(R.id.order_recyclerview);
        // Five category rows with 全部 first; the first page of goods holds 10.
        assertEquals(5, cats.getAdapter().getItemCount());
        assertEquals("全部", text(row(cats, 0), R.id.listTitle));
        assertEquals(10, goods.getAdapter().getItemCount());

        // Category row 3 narrows the goods to 4, led by 支重轮.
        AppStart.click(row(cats, 3));
        expectFirst(goods, "支重轮", 4);
        // The first tap on the price sort orders one way and the second reverses it, so the first
        // row goes from 装载机斗齿 to 引导轮总成 with the count kept at 4.
        AppStart.click(shop.findViewById(R.id.tv_price));
        expectFirst(goods, "装载机斗齿", 4);
        AppStart.click(shop.findViewById(R.id.tv_price));
        expectFirst(goods, "引导轮总成", 4);
        // The sales sort on the same category puts 橡胶履带板 first.
        AppStart.click(shop.findViewById(R.id.tv_xl));
        expectFirst(goods, "橡胶履带板", 4);

        // Title action 0 opens the search view; typing 滤 into its EditText leaves two goods, in
        // this order.
        AppStart.click(titleAction(shop, 0));
        ((EditText) first(shop.findViewById(R.id.search_view), EditText.class)).setText("滤");
        expectFirst(goods, "柴油滤清器", 2);
        assertEquals("液压油回油滤芯", text(row(goods, 1), R.id.order_name));

        // The first add puts 柴油滤清器 in the cart with quantity 1; adding the same part again raises
        // its quantity to 2 instead of adding a second entry.
        AppStart.click(row(goods, 0).findViewById(R.id.img_add_car));
        AppStart.runUntil(() -> cart().size() == 1, 5000);
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        AppStart.click(row(goods, 0).findViewById(R.id.img_add_car));
        AppStart.runUntil(() -> cart().get(0).getNum() == 2, 5000);
        assertEquals(1, cart().size());
        assertEquals("柴油滤清器", cart().get(0).getTitle());
        // Title action 1 opens the cart screen.
        AppStart.click(titleAction(shop, 1));
        AppStart.open(PartsCarListActivty.class);
    }

    @Test
    public void categoryAfterLoadMoreListsItsGoods() throws Exception {
        AppStart.toMain();
        PartsOnelistActivity shop = openShop();
        RecyclerView goods = shop.findViewById(R.id.order_recyclerview);
        // The second page is loaded first, so the category pick must replace the grown list: the
        // count has to be exactly 4, not 4 plus the paged rows.
        shop.binding.refreshLayout.autoLoadMore();
        AppStart.runUntil(() -> goods.getAdapter().getItemCount() > 10, 5000);
        AppStart.click(row(shop.findViewById(R.id.order_recyclerview2), 3));
        expectFirst(goods, "支重轮", 4);
    }

    @Test
    public void partsByCategoryAndMachineModel() throws Exception {
        AppStart.toMain();
        // Started directly with extra Id 3, this list shows the same 4 parts as category row 3 in
        // the shop.
        PartsListActivty list = Robolectric.buildActivity(PartsListActivty.class,
                new Intent(RuntimeEnvironment.getApplication(), PartsListActivty.class).putExtra("Id", 3)).setup().get();
        RecyclerView goods = list.findViewById(R.id.order_recyclerview);
        expectFirst(goods, "支重轮", 4);
        // Runs pending work for a full second before the model popup is opened.
        AppStart.runUntil(() -> false, 1000);

        AppStart.click(list.findViewById(R.id.tv_shangping));
        Dialog popup = ShadowDialog.getLatestDialog();
        ExpandableListView brands = popup.findViewById(R.id.expandableListView);
        // Expands brand group 2 and clicks its first child by flat position; that fills the
        // popup's model list, 不限 first.
        brands.expandGroup(2);
        brands.performItemClick(null, brands.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0)), 0);
        RecyclerView models = popup.findViewById(R.id.order_recyclerview);
        assertEquals("不限", text(row(models, 0), R.id.listTitle));
        assertEquals("XE370D", text(row(models, 1), R.id.listTitle));
        // Picking XE370D leaves one part, and the header label shows the model name.
        AppStart.click(row(models, 1));
        expectFirst(goods, "引导轮总成", 1);
        assertEquals("XE370D", ((TextView) list.findViewById(R.id.tv_shangping)).getText().toString());
    }

    @Test
    public void partDetailPreviewCartServiceAndBuyNow() throws Exception {
        AppStart.toMain();
        AppStart.login("13800000001", "123456");
        PartsOnelistActivity shop = openShop();
        AppStart.click(row(shop.findViewById(R.id.order_recyclerview), 0));
        PasrtsDetailActivity detail = AppStart.open(PasrtsDetailActivity.class);
        // The detail screen counts as loaded once order_name has text.
        AppStart.runUntil(() -> text(detail.getWindow().getDecorView(), R.id.order_name).length() > 0, 5000);
        View d = detail.getWindow().getDecorView();
        assertEquals("SY215C液压主泵总成", text(d, R.id.order_name));
        assertEquals("编号：PJ-0001", text(d, R.id.order_no));
        assertEquals("¥12800.00", text(d, R.id.tv_price));
        assertEquals("¥15800.00", text(d, R.id.order_yuanjia_price));
        assertEquals("已售  36", text(d, R.id.tv_jiangjia));
        // The indicator reads 1/2: two images, the first shown; the preview below must hold the
        // same two.
        assertEquals("1/2", text(d, R.id.text_indicator));
        assertTrue(shadowOf(detail.binding.webview).getLastLoadDataWithBaseURL().data.contains("原厂液压主泵总成"));

        ViewPager images = (ViewPager) ((ViewGroup) detail.findViewById(R.id.img_head)).getChildAt(0);
        // Tapping the first pager page starts the picture preview; after it is built, a 1.5 s wait
        // lets it load before its pager count is read.
        AppStart.click(images.getChildAt(0));
        Intent preview = AppStart.nextStarted();
        assertTrue(preview.getComponent().getClassName().endsWith("PictureExternalPreviewActivity"));
        Activity shown = Robolectric.buildActivity(Class.forName(preview.getComponent().getClassName()).asSubclass(Activity.class), preview).setup().get();
        AppStart.runUntil(() -> false, 1500);
        assertEquals(2, ((ViewPager) first(shown.getWindow().getDecorView(), ViewPager.class)).getAdapter().getCount());

        // Add to cart is checked here only by its toast; the entry's quantity of 1 is read after
        // buy now.
        AppStart.click(detail.findViewById(R.id.add_goods_car));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        AppStart.click(detail.findViewById(R.id.ll_kefu));
        AppStart.open(MykefuActivity.class);

        // In the buy-now dialog img_add raises the quantity from 1 to 2, and sure starts the pay
        // screen with the parts list as databean.
        AppStart.click(detail.findViewById(R.id.buy_it));
        Dialog buy = ShadowDialog.getLatestDialog();
        AppStart.click(buy.findViewById(R.id.img_add));
        AppStart.click(buy.findViewById(R.id.sure));
        PartsPayInfoActivty pay = AppStart.open(PartsPayInfoActivty.class);
        assertEquals(2, ((ArrayList<GoodsDetailBean>) pay.getIntent().getSerializableExtra("databean")).get(0).getNum());
        // Buy now sends its own list, so the cart entry added above keeps quantity 1.
        assertEquals(1, cart().get(0).getNum());
        // The total 25600.00 is 2 × 12800.00, the detail price.
        AppStart.runUntil(() -> "25600.00".equals(text(pay.getWindow().getDecorView(), R.id.tv_price)), 5000);
        assertEquals("25600.00", text(pay.getWindow().getDecorView(), R.id.tv_price));
    }

    /** The buy-now dialog confirmed as it opens buys one. */
    @Test
    public void buyNowConfirmedAsItOpensBuysOne() throws Exception {
        AppStart.toMain();
        AppStart.login("13800000001", "123456");
        AppStart.click(row(openShop().findViewById(R.id.order_recyclerview), 0));
        PasrtsDetailActivity detail = AppStart.open(PasrtsDetailActivity.class);
        AppStart.runUntil(() -> text(detail.getWindow().getDecorView(), R.id.order_name).length() > 0, 5000);
        // Confirming without touching the quantity sends 1.
        AppStart.click(detail.findViewById(R.id.buy_it));
        AppStart.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        PartsPayInfoActivty pay = AppStart.open(PartsPayInfoActivty.class);
        assertEquals(1, ((ArrayList<GoodsDetailBean>) pay.getIntent().getSerializableExtra("databean")).get(0).getNum());
    }

    @Test
    public void cartCountsTotalsRemovesAndSettles() throws Exception {
        AppStart.toMain();
        PartsOnelistActivity shop = openShop();
        RecyclerView goods = shop.findViewById(R.id.order_recyclerview);
        // Adds shop rows 0 and 1, waiting for each to reach the cart before the next.
        AppStart.click(row(goods, 0).findViewById(R.id.img_add_car));
        AppStart.runUntil(() -> cart().size() == 1, 5000);
        AppStart.click(row(goods, 1).findViewById(R.id.img_add_car));
        AppStart.runUntil(() -> cart().size() == 2, 5000);
        // A freshly opened shop shows the cart size, 2, in its title badge, read from BadgeView's
        // private mNumber.
        assertEquals(2, (int) ReflectionHelpers.getField(first(openShop().getWindow().getDecorView(), BadgeView.class), "mNumber"));
        AppStart.click(titleAction(shop, 1));
        PartsCarListActivty carts = AppStart.open(PartsCarListActivty.class);
        RecyclerView rows = carts.findViewById(R.id.order_recyclerview);
        assertEquals("液压油回油滤芯", text(row(rows, 0), R.id.order_name));

        // Ticking row 0 makes its price of 168.0 the total; only ticked rows count.
        AppStart.click(row(rows, 0).findViewById(R.id.cb_goodscar));
        assertEquals("¥168.0", text(carts.getWindow().getDecorView(), R.id.price));
        // Row 0 at quantity 2 doubles the total to 336.0; row 1 going to 2 leaves it there because
        // row 1 is not ticked; reducing row 0 back to 1 returns 168.0.
        AppStart.click(row(rows, 0).findViewById(R.id.img_add));
        assertEquals("¥336.0", text(carts.getWindow().getDecorView(), R.id.price));
        AppStart.click(row(rows, 1).findViewById(R.id.img_add));
        assertEquals("2", text(row(rows, 1), R.id.et_num));
        assertEquals("¥336.0", text(carts.getWindow().getDecorView(), R.id.price));
        AppStart.click(row(rows, 0).findViewById(R.id.img_reduce));
        assertEquals("1", text(row(rows, 0), R.id.et_num));
        assertEquals("¥168.0", text(carts.getWindow().getDecorView(), R.id.price));

        // A long click asks for removal; confirming takes row 1 out of both the cart list and the
        // adapter.
        row(rows, 1).performLongClick();
        AppStart.click(ShadowDialog.getLatestDialog().findViewById(R.id.phone_sure));
        assertEquals(1, cart().size());
        assertEquals(1, rows.getAdapter().getItemCount());

        // With the last row unticked, settle refuses with a toast and starts nothing; once it is
        // ticked again, settle opens the pay screen.
        AppStart.click(row(rows, 0).findViewById(R.id.cb_goodscar));
        AppStart.click(carts.findViewById(R.id.liji_jiesuan));
        assertEquals("请先勾选商品", ShadowToast.getTextOfLatestToast());
        assertNull(AppStart.nextStarted());
        AppStart.click(row(rows, 0).findViewById(R.id.cb_goodscar));
        AppStart.click(carts.findViewById(R.id.liji_jiesuan));
        AppStart.open(PartsPayInfoActivty.class);
    }

    @Test
    public void checkoutWithAnotherAddressStoresAnUnpaidOrder() throws Exception {
        AppStart.toMain();
        AppStart.login("13800000001", "123456");
        PartsPayInfoActivty pay = checkoutFirstGood();
        View p = pay.getWindow().getDecorView();
        // This account has a default address, which the pay screen shows first.
        assertEquals("张建国  13800000001", text(p, R.id.name_phone));
        assertEquals("江苏省  苏州市  姑苏区人民路100号", text(p, R.id.adress));

        // Address row 1 replaces the receiver.
        chooseAddress(pay, 1);
        assertEquals("张工地  13900000011", text(p, R.id.name_phone));
        // Without picking rb_wx, settling stores an order with payment_type 1 and then toasts
        // 支付失败; the screen stays open and the cart is kept.
        AppStart.click(pay.findViewById(R.id.liji_jiesuan));
        AppStart.runUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals(1, cart().size());

        // The last stored order carries the chosen address, status 0 shown as 待付款, and one line
        // for the single part at 12800.00.
        JsonObject order = newestOrder();
        assertEquals("13800000001", order.get("user").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("待付款", order.get("order_status_name").getAsString());
        assertEquals("张工地", order.get("reciver_name").getAsString());
        assertEquals("江苏省  南京市  鼓楼区中山北路8号工地", order.get("reciver_info").getAsString());
        assertEquals("12800.00", order.get("order_amount").getAsString());
        assertEquals(1, order.get("payment_type").getAsInt());
        JsonObject line = order.getAsJsonArray("good").get(0).getAsJsonObject();
        assertEquals("SY215C液压主泵总成", line.get("title").getAsString());
        assertEquals("1", line.get("number").getAsString());
    }

    @Test
    public void weChatPaySuccessTakesPaidGoodsOutOfCart() throws Exception {
        AppStart.toMain();
        AppStart.login("13800000001", "123456");
        // Runs before settling, so the WeChat SDK finds an installed, signed client.
        weChatInstalled();
        PartsPayInfoActivty pay = checkoutFirstGood();
        AppStart.click(pay.findViewById(R.id.rb_wx));
        AppStart.click(pay.findViewById(R.id.liji_jiesuan));
        // payGoodsList being set marks the WeChat path as reached; the order records payment_type
        // 2 and the cart still holds the part until the payment answer arrives.
        AppStart.runUntil(() -> BaseApplication.getInstance().getPayGoodsList() != null, 5000);
        assertEquals(2, newestOrder().get("payment_type").getAsInt());
        assertEquals(1, cart().size());

        // Builds the answer WeChat would send: a PayResp with ERR_OK written into extras, plus the
        // content, SDK version and sender package extras, and the _mmessage_checksum extra built
        // from those three values.
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://pay";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent fromWx = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        // Setting up the entry activity delivers the answer: the success toast shows, the paid
        // parts leave the cart and the pay screen finishes.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWx).setup();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cart().size());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void buyNowAsksForLoginAndKeepsAQuantityOfAtLeastOne() throws Exception {
        AppStart.toMain();
        PartsOnelistActivity shop = openShop();
        AppStart.click(row(shop.findViewById(R.id.order_recyclerview), 0));
        PasrtsDetailActivity detail = AppStart.open(PasrtsDetailActivity.class);
        AppStart.runUntil(() -> text(detail.getWindow().getDecorView(), R.id.order_name).length() > 0, 5000);
        // Buy now without login toasts and starts LoginActivity.
        AppStart.click(detail.findViewById(R.id.buy_it));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());

        AppStart.login("13800000001", "123456");
        AppStart.click(detail.findViewById(R.id.buy_it));
        Dialog buy = ShadowDialog.getLatestDialog();
        // At quantity 1, reduce is refused with a toast and the field stays at 1.
        AppStart.click(buy.findViewById(R.id.img_reduce));
        assertEquals("商品数量不能小于1", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) buy.findViewById(R.id.et_num)).getText().toString());
        ((TextView) buy.findViewById(R.id.et_num)).setText("");
        AppStart.click(buy.findViewById(R.id.sure));
        PartsPayInfoActivty pay = AppStart.open(PartsPayInfoActivty.class);
        assertEquals(1, ((ArrayList<GoodsDetailBean>) pay.getIntent().getSerializableExtra("databean")).get(0).getNum());
    }

    @Test
    public void checkoutWithoutAddressRefusesUntilOneIsChosen() throws Exception {
        AppStart.toMain();
        // Account 13800000003 has no default address, so the address line shows its prompt and the
        // details are hidden.
        AppStart.login("13800000003", "123456");
        PartsPayInfoActivty pay = checkoutFirstGood();
        View p = pay.getWindow().getDecorView();
        assertEquals("选择收货地址", text(p, R.id.name_phone));
        assertEquals(View.GONE, pay.findViewById(R.id.ll_adress_item).getVisibility());
        AppStart.click(pay.findViewById(R.id.liji_jiesuan));
        // The order count is read after the refused settle; the 500 ms wait then shows that no
        // order was stored.
        int orders = AppStart.stored("orders").size();
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
        AppStart.runUntil(() -> false, 500);
        assertEquals(orders, AppStart.stored("orders").size());

        // Choosing address 0 fills the line and shows the details.
        chooseAddress(pay, 0);
        assertEquals("王小明  13800000003", text(p, R.id.name_phone));
        assertEquals("江苏省  苏州市  吴中区东吴北路20号", text(p, R.id.adress));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_adress_item).getVisibility());
    }

    /** Home → 配件商城, with its goods loaded. */
    private static PartsOnelistActivity openShop() {
        // The home tab is selected first so ll_pjsc belongs to the page in view.
        AppStart.main.get().binding.navView.setSelectedItemId(R.id.navigation_home);
        AppStart.click(AppStart.main.get().findViewById(R.id.ll_pjsc));
        PartsOnelistActivity shop = AppStart.open(PartsOnelistActivity.class);
        RecyclerView goods = shop.findViewById(R.id.order_recyclerview);
        AppStart.runUntil(() -> goods.getAdapter().getItemCount() > 0, 5000);
        return shop;
    }

    /** The shop's first part into the cart, cart → tick → settle → the pay screen with its order loaded. */
    private static PartsPayInfoActivty checkoutFirstGood() {
        PartsOnelistActivity shop = openShop();
        // Adds shop row 0, opens the cart through title action 1, ticks the row and settles; the
        // pay screen counts as loaded once tv_price has text.
        AppStart.click(row(shop.findViewById(R.id.order_recyclerview), 0).findViewById(R.id.img_add_car));
        AppStart.runUntil(() -> cart().size() == 1, 5000);
        AppStart.click(titleAction(shop, 1));
        PartsCarListActivty carts = AppStart.open(PartsCarListActivty.class);
        AppStart.click(row(carts.findViewById(R.id.order_recyclerview), 0).findViewById(R.id.cb_goodscar));
        AppStart.click(carts.findViewById(R.id.liji_jiesuan));
        PartsPayInfoActivty pay = AppStart.open(PartsPayInfoActivty.class);
        AppStart.runUntil(() -> text(pay.getWindow().getDecorView(), R.id.tv_price).length() > 0, 5000);
        return pay;
    }

    /** Pay screen → address list (pay-info mode) → the row tapped, handed back as the screen's result. */
    private static void chooseAddress(PartsPayInfoActivty pay, int position) {
        // ll_adress opens the address list, and tapping a row finishes it with a result.
        AppStart.click(pay.findViewById(R.id.ll_adress));
        MyAdressActivity addresses = AppStart.open(MyAdressActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.order_recyclerview);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() > position, 5000);
        AppStart.click(row(rows, position));
        assertTrue(addresses.isFinishing());
        // The address screen's own intent is passed as the request, and its result code and intent
        // go to the pay screen, which fills the receiver from them.
        shadowOf(pay).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }

    /** WeChat's part: an installed WeChat, signed with the certificate the SDK checks for (read from the SDK's class). */
    private static void weChatInstalled() throws Exception {
        // Reads the SDK's class file as ISO-8859-1, one char per byte, so text offsets equal byte
        // offsets.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = PartsTest.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            in.transferTo(bytes);
        }
        String cls = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        // Takes 1502 characters from where that hex text starts and uses them as the hex form of
        // the package signature.
        int at = cls.indexOf("308202eb");
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.signatures = new Signature[]{new Signature(cls.substring(at, at + 1502))};
        // Installs com.tencent.mm with that signature in the shadow package manager, where the
        // SDK's install and signature checks look.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /**
     * The cart is the application's chosen-goods list, shared across screens and changed by the
     * WeChat pay answer.
     */
    private static ArrayList<GoodsDetailBean> cart() {
        return BaseApplication.getInstance().getChooseGoodsList();
    }

    /** A data list as the stand-in server holds it now. */
    private static JsonObject newestOrder() throws Exception {
        // Returns the last entry of the server's stored orders, the one placed most recently.
        JsonArray orders = AppStart.stored("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }


    private static void expectFirst(RecyclerView list, String title, int count) {
        // Waits for both the count and the first title, because a list can reach the count before
        // its order changes, then asserts each for a clear failure message.
        AppStart.runUntil(() -> list.getAdapter().getItemCount() == count && title.equals(text(row(list, 0), R.id.order_name)), 5000);
        assertEquals(count, list.getAdapter().getItemCount());
        assertEquals(title, text(row(list, 0), R.id.order_name));
    }

    /** The right-hand title bar action at index (0 = leftmost). */
    private static View titleAction(Activity screen, int index) {
        // The third child of the first TitleBar under the window is taken as the right-hand action
        // group.
        ViewGroup bar = (ViewGroup) first(screen.getWindow().getDecorView(), TitleBar.class);
        return ((ViewGroup) bar.getChildAt(2)).getChildAt(index);
    }

    /** The row view at position, after laying the list out tall enough to hold it. */
    private static View row(RecyclerView list, int position) {
        // An exact 20000-pixel height lays out each row of these short lists; a position with no
        // holder makes the call throw NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The same depth-first search as NewMachineTest.find, untyped: the root itself, then the
     * children in order, and null when nothing matches.
     */
    private static View first(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
