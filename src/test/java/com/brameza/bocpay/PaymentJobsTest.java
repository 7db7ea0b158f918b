/*
 * Runs the fee list, fee detail, payment, delivery info and trade query screens against the
 * PayServer, as the sample user with two fee items. Each path starts by saving a school and
 * signing in through the login and bank sign-in pages. The helpers build on one another: feeList
 * signs in, detail opens one row of that list, and payScreen enters an amount, confirms, taps the
 * pay line and accepts the confirm dialog. Screens are reached with open, which waits for the
 * started intent and builds the activity from it. Results are polled with waitUntil because server
 * answers arrive asynchronously.
 */
package com.brameza.bocpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.utils.FunctionKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import brameza.core.api.OrderApi;
import brameza.core.domain.bocpay.FeeDetail;
import brameza.core.domain.newtrunk.PaymentQuerySub;

/** Fees, payment, delivery info and trade query, as zhangsan (two fee items) runs them. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest extends AppTestSupport {

	private PayTuitionActivity feeList(String bankId) {
		chooseSchool("北方理工学院", "10001");
		PayTuitionActivity list = signInAndOpen(bankId, FunctionKind.TuiTion, PayTuitionActivity.class);
		// Waits for either an adapter or a toast, so the same helper serves the empty-list case,
		// where only a toast comes.
		waitUntil(() -> list.adapter != null || ShadowToast.getTextOfLatestToast() != null, 5000);
		return list;
	}

	private PayTuitionDetailActivity detail(int row) {
		// Each call signs in again as BOC0001 and loads a fresh fee list.
		shadowOf(feeList("BOC0001").resultList).performItemClick(row);
		PayTuitionDetailActivity detail = open(PayTuitionDetailActivity.class, 5000);
		// feeName is set only once the item's detail has loaded.
		waitUntil(() -> detail.feeName != null, 5000);
		return detail;
	}

	private UpmpPayActivity payScreen(String amount) {
		PayTuitionDetailActivity detail = detail(0);
		detail.amountInput.setText(amount);
		detail.confirmButton.performClick();
		UpmpPayActivity pay = open(UpmpPayActivity.class, 5000);
		// The pay line asks for confirmation; the positive button of that dialog starts the
		// payment.
		pay.findViewById(R.id.line_upmp_pay).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return pay;
	}

	private static AlertDialog dialogSaying(String message) {
		// The message is polled until it matches, then asserted so a timeout fails with both texts
		// shown. String.valueOf turns the message into a String, and a null message into "null".
		waitUntil(() -> message.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())), 5000);
		assertEquals(message, String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()));
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static String row(View item, int id) {
		// Each field in a row is an included table item, and its value sits in that item's
		// right-hand TextView.
		return ((TextView) item.findViewById(id).findViewById(R.id.tv_table_item_right)).getText().toString();
	}

	@Test
	public void feeListShowsEachItemWithWhatIsOwed() {
		PayTuitionActivity list = feeList("BOC0001");
		assertEquals(2, list.adapter.getCount());
		View first = list.adapter.getView(0, null, list.resultList);
		assertEquals("2024学年学费", ((TextView) first.findViewById(R.id.tv_agentfee_item_rawmmount_name)).getText().toString());
		assertEquals("2500.0", ((TextView) first.findViewById(R.id.tv_agentfee_item_rawmmount)).getText().toString());
		View second = list.adapter.getView(1, null, list.resultList);
		assertEquals("1200.0", ((TextView) second.findViewById(R.id.tv_agentfee_item_rawmmount)).getText().toString());
		// Two items fit on one page, so no footer for loading more is kept.
		assertEquals("a short page drops the footer", 0, list.resultList.getFooterViewsCount());
	}

	@Test
	public void emptyFeeListShowsEmptyViewAndMessage() {
		PayTuitionActivity list = feeList("BOC0004");
		// BOC0004 has no fee items.
		assertEquals("暂无缴费项目", ShadowToast.getTextOfLatestToast());
		assertEquals(list.emptyView, list.resultList.getEmptyView());
		assertEquals(View.VISIBLE, list.emptyView.getVisibility());
	}

	@Test
	public void detailShowsItemRefusesWrongAmountsAndOpensPayment() {
		PayTuitionDetailActivity detail = detail(0);
		assertEquals("2024学年学费", detail.feeterNameView.getText().toString());
		assertEquals("北方理工学院财务处", detail.mercNameView.getText().toString());
		// Raw 5000.00 minus the reduction 500.00 gives the real amount 4500.0; the input starts at
		// the 2500.0 still owed.
		assertEquals("5000.00 4500.0 500.00 2024-09-01 2024-12-31", detail.rawAmountView.getText() + " "
				+ detail.realAmountView.getText() + " " + detail.reduceAmountView.getText() + " "
				+ detail.startTimeView.getText() + " " + detail.endTimeView.getText());
		assertEquals("2500.0", detail.amountInput.getText().toString());
		assertTrue(detail.amountInput.isEnabled());
		// Refused: an empty amount, 2500.5 above the 2500.0 owed, and 0.01, so the lower limit
		// itself is refused.
		String[][] refused = { { "", "金额不能为空" }, { "2500.5", "输入金额要大于0.01元，小于2500.0元" },
				{ "0.01", "输入金额要大于0.01元，小于2500.0元" } };
		for (String[] amount : refused) {
			// Cleared so each case sees only its own toast.
			ShadowToast.reset();
			detail.amountInput.setText(amount[0]);
			detail.confirmButton.performClick();
			assertEquals(amount[1], ShadowToast.getTextOfLatestToast());
			// A refused amount starts no activity.
			assertNull(shadowOf(app).getNextStartedActivity());
		}
		detail.amountInput.setText("100");
		detail.confirmButton.performClick();
		UpmpPayActivity pay = open(UpmpPayActivity.class, 5000);
		// The item's id and the entered amount are handed to the payment screen.
		assertEquals("101", pay.itemId);
		assertEquals(100f, pay.amount, 0f);
		assertEquals("2024学年学费", pay.getIntent().getStringExtra("proName"));
	}

	@Test
	public void detailLocksAmountAndHidesPayButtonAsTheItemSays() {
		PayTuitionDetailActivity detail = detail(1);
		assertEquals("1200.0", detail.amountInput.getText().toString());
		// The second item does not allow its amount to be changed.
		assertFalse("住宿费 does not allow another amount", detail.amountInput.isEnabled());
		assertEquals(View.VISIBLE, detail.confirmButton.getVisibility());
		FeeDetail paid = new FeeDetail();
		paid.setQfje("0.00");
		paid.setRealAmount("1200.00");
		paid.setIsModifyAmount("N");
		// A detail with nothing owed hides the pay button.
		PayTuitionDetailActivity.showDetail(detail, paid);
		assertEquals(View.GONE, detail.confirmButton.getVisibility());
	}

	@Test
	public void cancelledPaymentRecordsTheOrderAndReturnsToTheItem() {
		UpmpPayActivity pay = payScreen("100");
		// After a cancelled payment, the negative button goes back to the same item, id 101.
		dialogSaying("用户取消了支付").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		PayTuitionDetailActivity back = open(PayTuitionDetailActivity.class, 5000);
		assertEquals(101, back.detailId);
		// Page 1 with one entry: the single order the server returns.
		List<?> orders = (List<?>) new OrderApi(MyApplication.getDefaultServerUrl(), app)
				.getOrderList("", "", 1, 1, pay.getSessionToken()).getObject();
		PaymentQuerySub order = (PaymentQuerySub) orders.get(0);
		assertEquals("the plug-in got the trade number the server recorded", order.getJnl(), pay.tradeNo);
		assertEquals("100.00", order.getAmt());
	}

	@Test
	public void refusedTradeNumberShowsTheServersMessage() throws Exception {
		PayTuitionDetailActivity detail = detail(0);
		detail.confirmButton.performClick();
		UpmpPayActivity pay = open(UpmpPayActivity.class, 5000);
		// Resetting the server drops the session, so the trade number request is refused with the
		// server's own message.
		server.reset(); // the session ends on the server
		pay.findViewById(R.id.line_upmp_pay).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		dialogSaying("请先登录");
		assertNull(pay.tradeNo);
	}

	@Test
	public void paidOrderAsksForDeliveryInfoAndSavesIt() {
		com.b.a.setNextResult("success");
		payScreen("100");
		// The negative button on the success dialog opens the delivery info page.
		dialogSaying("支付成功！").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		DispatInfoActivity info = open(DispatInfoActivity.class, 5000);
		assertEquals("姓名：\t张三", info.nameText.getText().toString());
		assertEquals("帐号：\tzhangsan", info.accountText.getText().toString());
		info.addressInput.setText("北方理工学院3号楼201");
		info.confirmButton.performClick();
		// Address without a phone number is refused.
		dialogSaying("配送号码及配送地址不能为空");
		info.phoneInput.setText("13800000001");
		info.confirmButton.performClick();
		dialogSaying("恭喜您，保存配送信息成功。").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// After saving, the page finishes and the fee list is started again.
		assertTrue(waitUntil(info::isFinishing, 2000));
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(PayTuitionActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void tradeQueryShowsOrdersPageByPage() {
		chooseSchool("北方理工学院", "10001");
		OnlineQueryActivity query = signInAndOpen("BOC0001", FunctionKind.TradeQuery, OnlineQueryActivity.class);
		ListView list = query.resultList;
		waitUntil(() -> list.getAdapter() != null, 5000);
		// The first page holds five orders, plus a footer row for loading more.
		assertEquals("five orders and the footer", 6, list.getCount());
		View newest = list.getAdapter().getView(1, null, list);
		assertEquals("2024学年学费 500.00元 2024-10-08 16:30:00 成功", row(newest, R.id.tv_itemname) + " "
				+ row(newest, R.id.tv_transjnl) + " " + row(newest, R.id.tv_data) + " " + row(newest, R.id.tv_state));
		TextView state = newest.findViewById(R.id.tv_state).findViewById(R.id.tv_table_item_right);
		assertEquals(app.getResources().getColor(R.color.green), state.getCurrentTextColor());
		// The same row view is filled again with row 0's failed trade, so the state text and its
		// colour are set for every row rather than left over.
		list.getAdapter().getView(0, newest, list); // a failed trade in the reused row
		assertEquals("失败", state.getText().toString());
		assertEquals(app.getResources().getColor(R.color.china_red), state.getCurrentTextColor());
		// The footer at position 5 loads the next page; with all seven orders loaded, the footer
		// is removed.
		list.getAdapter().getView(5, null, list).performClick();
		waitUntil(() -> list.getCount() == 7, 5000);
		assertEquals("all seven orders, footer gone", 7, list.getCount());
		assertEquals(0, list.getFooterViewsCount());
	}
}
