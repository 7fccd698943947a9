/*
 * Robolectric tests that log in as the merchant account, open its contracts from the Mine tab, and
 * check paging, the contract fields, the downloaded PDF and the signing rules. The helpers run in
 * a fixed order: contracts or openContracts reach the list, row scrolls to a position, detail
 * opens it and waits for the document reader, and verified taps the title action that leads to the
 * signature screen. stroke draws one line so a signature exists. After signing, openContracts runs
 * again on the stored main activity to reload the statuses from the server.
 */
package com.prinerel.zuling;

import static com.prinerel.zuling.AppStart.click;
import static com.prinerel.zuling.AppStart.open;
import static com.prinerel.zuling.AppStart.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerel.zuling.ui.mine.MyAgreementActivity;
import com.prinerel.zuling.ui.mine.MyAgreementDetailActivity;
import com.prinerel.zuling.ui.mine.SignatureViewActivity;
import com.prinerel.zuling.view.x5.FileReaderView;
import com.xuexiang.xaop.cache.XDiskCache;
import com.xuexiang.xui.widget.imageview.SignatureView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contracts from the Mine tab, their PDF, face verification, signature and signing. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    /** Logged in as the merchant with twelve contracts: Mine → 电子合同. */
    private static MyAgreementActivity contracts() throws Exception {
        AppStart.toMain();
        return openContracts(AppStart.login("13800000001", "123456"));
    }

    private static MyAgreementActivity openContracts(MainActivity main) {
        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        // A never-true condition, so the full 500 ms pass while the Mine tab builds its views
        // before the contract entry is looked up.
        runUntil(() -> false, 500);
        click(main.findViewById(R.id.mine_hetong));
        MyAgreementActivity list = open(MyAgreementActivity.class);
        // The list loads over the network, so the wait allows up to 10000 ms.
        runUntil(() -> list.binding.orderRecyclerview.getAdapter().getItemCount() > 0, 10000);
        return list;
    }

    private static View row(MyAgreementActivity list, int position) {
        RecyclerView rv = list.binding.orderRecyclerview;
        // Rows off screen have no view holder. Scrolling first, then waiting for the holder, makes
        // the row available for any position already loaded.
        rv.scrollToPosition(position);
        runUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the contract at this position; waits until its document is shown. */
    private static MyAgreementDetailActivity detail(MyAgreementActivity list, int position) {
        click(row(list, position));
        MyAgreementDetailActivity detail = open(MyAgreementDetailActivity.class);
        FileReaderView reader = detail.binding.fileReaderView;
        // The reader gets a child view only once the document is shown.
        runUntil(() -> reader.getChildCount() > 0, 10000);
        return detail;
    }

    private static View titleAction(MyAgreementDetailActivity detail, String text) {
        return find(detail.binding.titlebar, text);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null. contentEquals compares against any CharSequence, styled text included.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The title action "签字" → face verification → the signature screen for this contract. */
    private static SignatureViewActivity verified(MyAgreementDetailActivity detail) {
        click(titleAction(detail, "签字"));
        return open(SignatureViewActivity.class);
    }

    /**
     * One touch stroke, down, move and up within 40 ms, gives the signature view a drawn path.
     */
    private static void stroke(SignatureView view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 90, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200, 70, 0));
    }

    @Test
    public void contractListPagesAndOpensTheTappedContract() throws Exception {
        MyAgreementActivity list = contracts();
        // Ten contracts per page. A load-more adds the last two, for 12.
        assertEquals(10, list.binding.orderRecyclerview.getAdapter().getItemCount());
        assertEquals("HT20260001", text(row(list, 0), R.id.et_num));
        assertEquals("已签", text(row(list, 1), R.id.order_status));
        assertEquals("未签", text(row(list, 2), R.id.order_status));

        list.binding.refreshLayout.autoLoadMore();
        runUntil(() -> list.binding.orderRecyclerview.getAdapter().getItemCount() > 10, 10000);
        assertEquals(12, list.binding.orderRecyclerview.getAdapter().getItemCount());

        MyAgreementDetailActivity detail = detail(list, 3);
        // Position 3 is the fourth contract, HT20260004.
        assertEquals("HT20260004", detail.binding.tvNum.getText().toString());
        assertEquals("挖掘机租赁合同（第4号）", detail.binding.title.getText().toString());
    }

    @Test
    public void contractShowsItsFieldsAndPdfPages() throws Exception {
        MyAgreementDetailActivity detail = detail(contracts(), 1);
        assertEquals("HT20260002", detail.binding.tvNum.getText().toString());
        assertEquals("2026-03-05 15:30:00", detail.binding.signTime.getText().toString());
        assertEquals("出租方提供推土机一台，租期4个月，按月结算租金。", detail.binding.content.getText().toString());
        // A signed contract shows its signed PDF: downloaded, cached by URL and handed to the reader.
        String pdf = (String) XDiskCache.getInstance().load(AppStart.server.baseUrl() + "files/signed2.pdf");
        // ISO-8859-1 maps each byte to one char, so the binary PDF decodes without loss and its
        // text markers can be searched.
        String document = new String(Files.readAllBytes(new File(pdf).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(document.startsWith("%PDF-") && document.contains("(No. HT20260002)"));
    }

    @Test
    public void signingStoresTheSignatureAndTheContractShowsSigned() throws Exception {
        MyAgreementActivity list = contracts();
        SignatureViewActivity sign = verified(detail(list, 0));
        stroke(sign.binding.signatureView);
        click(sign.binding.tvSubmit);
        // A never-true condition, so the full 1500 ms pass while the signature is uploaded.
        runUntil(() -> false, 1500);

        // Opening the list again from the main activity refetches it, so the status comes from the
        // server.
        MyAgreementActivity again = openContracts(AppStart.main.get());
        runUntil(() -> "已签".equals(text(row(again, 0), R.id.order_status)), 5000);
        assertEquals("已签", text(row(again, 0), R.id.order_status));
        assertTrue(text(row(again, 0), R.id.time).startsWith("签订日期20"));
        MyAgreementDetailActivity signed = detail(again, 0);
        // Opening the signed contract downloads and caches its signed PDF.
        assertNotNull(XDiskCache.getInstance().load(AppStart.server.baseUrl() + "files/signed1.pdf"));
        click(titleAction(signed, "签字"));
        // A contract that is already signed cannot be signed again.
        assertEquals("该合同已完成签字了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingNeedsNameIdCardAndASignature() throws Exception {
        MyAgreementActivity list = contracts();
        list.binding.refreshLayout.autoLoadMore();
        runUntil(() -> list.binding.orderRecyclerview.getAdapter().getItemCount() > 10, 10000);
        // Position 11, on the second page, is the contract without a name and ID card.
        MyAgreementDetailActivity noCard = detail(list, 11);
        click(titleAction(noCard, "签字"));
        assertEquals("姓名&身份证必填", ShadowToast.getTextOfLatestToast());
        runUntil(() -> false, 1000);
        // The refusal starts no screen.
        assertNull(AppStart.nextStarted());

        SignatureViewActivity sign = verified(detail(list, 0));
        // Submitting without a stroke is refused.
        click(sign.binding.tvSubmit);
        assertEquals("您未签名~", ShadowToast.getTextOfLatestToast());
        runUntil(() -> false, 1000);
        MyAgreementActivity again = openContracts(AppStart.main.get());
        // Nothing was stored, so the contract still reads 未签.
        assertEquals("未签", text(row(again, 0), R.id.order_status));
    }
}
