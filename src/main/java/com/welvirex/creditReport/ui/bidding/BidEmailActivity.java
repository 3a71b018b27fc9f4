/*
 * Shows a paged list of emails from BidEmailListPresenter, lets the user pick one and returns it
 * to the caller. Entries are added or edited through a dialog. Three presenters report back
 * through the overloaded onSuccess methods: the list reply fills or extends emailList, which the
 * adapter shares, while add and update replies patch it in place. pageIndex and isRefresh decide
 * between replacing and appending rows. actionType tells the shared dialog listener which dialog
 * is open.
 */
package com.welvirex.creditReport.ui.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.EmailListAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.AddEmailReqBean;
import com.welvirex.creditReport.beans.request.BidEmailListReqBean;
import com.welvirex.creditReport.beans.request.UpdateEmailReqBean;
import com.welvirex.creditReport.beans.response.AddEmailRespBean;
import com.welvirex.creditReport.beans.response.BidEmailListRespBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.bidding.contract.AddEmailContract;
import com.welvirex.creditReport.ui.bidding.contract.BidEmailListContract;
import com.welvirex.creditReport.ui.bidding.contract.UpdateEmailContract;
import com.welvirex.creditReport.ui.bidding.subscription.AddEmailPresenter;
import com.welvirex.creditReport.ui.bidding.subscription.BidEmailListPresenter;
import com.welvirex.creditReport.ui.bidding.subscription.UpdateEmailPresenter;
import com.welvirex.creditReport.utils.RegexUtils;
import com.welvirex.creditReport.widget.DividerItemDecoration;
import com.welvirex.creditReport.widget.EmailEditDialog;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

import java.util.ArrayList;

public class BidEmailActivity extends BaseActivity implements EmailListAdapter.OnEmailClickListener, AddEmailContract.AddEmailView, BidEmailListContract.BidEmailListView, UpdateEmailContract.UpdateEmailView, PullToRefreshRecycleView.RefreshListener {
  /**
   * 1 means the add dialog is open, 2 the edit dialog; it is set before each dialog is shown and
   * read by dialogClickListener to pick the presenter.
   */
  private int actionType;
  private AddEmailPresenter addPresenter;
  /**
   * Row index of the email opened for editing; onSuccess(CommonRespBean) writes the saved values
   * back into this row.
   */
  private int editPosition;
  @BindView(R.id.btn_no_data_submit) Button btn_no_data_submit;
  @BindView(R.id.lienar_no_data) LinearLayout lienarNoData;
  @BindView(R.id.prrcv_email_list) PullToRefreshRecycleView prrcvEmailList;
  @BindView(R.id.relative_email) RelativeLayout relativeEmail;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.tv_desc) TextView tvDesc;
  private BidEmailListPresenter listPresenter;
  /**
   * Handed to EmailListAdapter in initData, so changes here followed by notifyDataSetChanged are
   * what the list shows.
   */
  private ArrayList<BidEmailListRespBean.EmailListBean> emailList = new ArrayList();
  /**
   * Page number sent with each list request, starting at 1; onLoadMore raises it and a failed
   * load-more lowers it again.
   */
  private int pageIndex = 1;
  /**
   * True while the pending list reply should replace emailList, false when it should be appended.
   */
  private boolean isRefresh = true;
  /**
   * Index into emailList of the chosen row, or -1 for none; the confirm button requires it to be
   * set.
   */
  private int selectedIndex = -1;
  EmailEditDialog editDialog;
  /**
   * Bean taken from the last dialog submitted; the update reply copies its email and name into the
   * edited row.
   */
  BidEmailListRespBean.EmailListBean selectedEmail;
  EmailEditDialog addDialog;
  private Menu optionsMenu;
  /**
   * Only a valid email is submitted, and only then does the dialog close; an invalid one shows a
   * message and leaves the dialog open. Updates send email, id and name; adds send email, default
   * flag and name.
   */
  private View.OnClickListener dialogClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      if (actionType == 2) {
        selectedEmail = editDialog.getEmailBean();
        if (!RegexUtils.isEmail(selectedEmail.getEmail())) {
          App.showMessage("请输入正确的邮箱格式！");
        } else {
          updatePresenter.submit(new UpdateEmailReqBean(selectedEmail.getEmail(), selectedEmail.getEmailId(), selectedEmail.getName()));
          editDialog.dismiss();
        }
      } else if (actionType == 1) {
        selectedEmail = addDialog.getEmailBean();
        if (!RegexUtils.isEmail(selectedEmail.getEmail())) {
          App.showMessage("请输入正确的邮箱格式！");
        } else {
          addPresenter.submit(new AddEmailReqBean(selectedEmail.getEmail(), selectedEmail.getIsDefault(), selectedEmail.getName()));
          addDialog.dismiss();
        }
      }
    }
  };
  private UpdateEmailPresenter updatePresenter;

  @Override protected int getStatusBarColor() {
    return R.color.third_level;
  }

  @Override protected int getLayoutRes() {
    return R.layout.activity_bid_email;
  }

  @Override protected void initData(Bundle savedInstanceState) {
    setupToolbarText(toolbar, "选择邮箱", true, R.mipmap.ic_login_back);
    listPresenter = new BidEmailListPresenter(this);
    lienarNoData.setVisibility(View.GONE);
    prrcvEmailList.addItemDecoration(new DividerItemDecoration(this, 0, 3, 0xfff6f6f6));
    prrcvEmailList.setOnRefreshListener(this);
    adapter = new EmailListAdapter(this, emailList);
    adapter.setOnItemClickListener(this);
    prrcvEmailList.setAdapter(adapter);
    // Loads page 1 with a page size of 10, the size onSuccess compares against to decide whether
    // more pages may exist.
    listPresenter.submit(new BidEmailListReqBean("" + pageIndex, "10"));
    tvDesc.setText("暂无常用邮箱，请添加！");
    btn_no_data_submit.setText("添加邮箱");
    btn_no_data_submit.setVisibility(View.VISIBLE);
    // Starts with the same flag onSuccess passes for a short page, until the first list reply
    // decides.
    prrcvEmailList.onLoadComplete(false);
    updatePresenter = new UpdateEmailPresenter(this);
    addPresenter = new AddEmailPresenter(this);
    BidEmailListRespBean.EmailListBean addEmailBean = new BidEmailListRespBean.EmailListBean();
    // Created up front so the empty-state button can show it; the menu action later replaces it
    // with a new dialog.
    addDialog = new EmailEditDialog(this, addEmailBean, dialogClickListener, "添加邮箱");
  }

  private EmailListAdapter adapter;

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_add_email, menu);
    return true;
  }

  /**
   * Makes every item of the cached menu visible and enabled; does nothing before
   * onPrepareOptionsMenu has stored a menu.
   */
  private void updateMenuItems() {
    if (optionsMenu != null) {
      for (int i = 0; i < optionsMenu.size(); i++) {
        MenuItem item = optionsMenu.getItem(i);
        item.setVisible(true);
        item.setEnabled(true);
      }
    }
  }

  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    optionsMenu = menu;
    updateMenuItems();
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_add_email:
        // A new bean and dialog are built per tap, replacing addDialog, so the listener reads the
        // bean of the dialog actually shown.
        actionType = 1;
        BidEmailListRespBean.EmailListBean addEmailBean = new BidEmailListRespBean.EmailListBean();
        addDialog = new EmailEditDialog(BidEmailActivity.this, addEmailBean, dialogClickListener, "添加邮箱");
        addDialog.show();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({ R.id.btn_comfrim, R.id.btn_no_data_submit }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_comfrim:
        // With nothing selected the user is asked to pick one; otherwise the selected row's
        // emailId and email go back as extras and the screen closes.
        if (selectedIndex == -1) {
          App.showMessage("请选择一个邮箱");
        } else {
          Intent it = new Intent();
          Bundle bundle = new Bundle();
          bundle.putString("emailId", emailList.get(selectedIndex).getEmailId());
          bundle.putString("email", emailList.get(selectedIndex).getEmail());
          it.putExtras(bundle);
          setResult(RESULT_OK, it);
          finish();
        }
        break;
      case R.id.btn_no_data_submit:
        actionType = 1;
        addDialog.show();
        break;
    }
  }

  /**
   * A null reply shows the empty state and turns off load-more. On "000000", a null list or an
   * empty first page also shows the empty state. Otherwise the list shows, and load-more stays on
   * only for a full page: 7 rows turns it off, 10 keeps it on. A refresh clears old rows and the
   * selection before appending.
   */
  @Override public void onSuccess(BidEmailListRespBean result) {
    prrcvEmailList.setRefreshing(false);
    if (result == null) {
      prrcvEmailList.onLoadComplete(false);
      lienarNoData.setVisibility(View.VISIBLE);
      relativeEmail.setVisibility(View.GONE);
    } else {
      if ("000000".equals(result.getSubRspCode())) {
        ArrayList<BidEmailListRespBean.EmailListBean> data = result.getData();
        if (data == null || data.size() < 0) {
          lienarNoData.setVisibility(View.VISIBLE);
          relativeEmail.setVisibility(View.GONE);
        } else {
          if (data.size() == 0 && isRefresh) {
            lienarNoData.setVisibility(View.VISIBLE);
            relativeEmail.setVisibility(View.GONE);
          } else {
            lienarNoData.setVisibility(View.GONE);
            relativeEmail.setVisibility(View.VISIBLE);
            if (data.size() < 10) {
              prrcvEmailList.onLoadComplete(false);
            } else {
              prrcvEmailList.onLoadComplete(true);
            }
            if (isRefresh) {
              emailList.clear();
              selectedIndex = -1;
            }
            emailList.addAll(data);
            prrcvEmailList.getAdapter().notifyDataSetChanged();
          }
        }
      } else if (!isRefresh) {
        // A failed load-more undoes the increment: if page 3 fails, pageIndex goes back to 2, so
        // the next onLoadMore asks for 3 again. A failed refresh changes nothing.
        pageIndex--;
        prrcvEmailList.onLoadComplete(true);
      }
    }
  }

  @Override public void onPullRefresh() {
    pageIndex = 1;
    isRefresh = true;
    listPresenter.submit(new BidEmailListReqBean("" + pageIndex, "10"));
  }

  /**
   * Asks for the next page and marks the reply to be appended.
   */
  @Override public void onLoadMore() {
    pageIndex++;
    isRefresh = false;
    listPresenter.submit(new BidEmailListReqBean("" + pageIndex, "10"));
  }

  /**
   * Opens the edit dialog on the tapped bean itself and remembers its row for the update reply.
   */
  @Override public void onItemClick(final BidEmailListRespBean.EmailListBean email, int position) {
    actionType = 2;
    editDialog = new EmailEditDialog(this, email, dialogClickListener, "修改邮箱");
    editDialog.show();
    editPosition = position;
  }

  /**
   * Single-choice toggle: tapping the selected row clears every selection and sets -1. Tapping
   * another row clears the rest, selects it and stores its index.
   */
  @Override public void onSelectChanged(int position) {
    if (emailList.get(position).isSelect()) {
      selectedIndex = -1;
      clearSelection();
    } else {
      clearSelection();
      emailList.get(position).setSelect(true);
      selectedIndex = position;
    }
    prrcvEmailList.getAdapter().notifyDataSetChanged();
  }

  private void clearSelection() {
    for (int i = 0; i < emailList.size(); i++) {
      emailList.get(i).setSelect(false);
    }
  }

  /**
   * Reply to an update: null is ignored. On "000000" the edited row gets selectedEmail's email and
   * name; otherwise the server's sub-message is shown.
   */
  @Override public void onSuccess(CommonRespBean data) {
    if (data != null) {
      if ("000000".equals(data.getSubRspCode())) {
        emailList.get(editPosition).setEmail(selectedEmail.getEmail());
        emailList.get(editPosition).setName(selectedEmail.getName());
        prrcvEmailList.getAdapter().notifyDataSetChanged();
      } else {
        App.showMessage(data.getSubRspMsg());
      }
    }
  }

  /**
   * Reply to an add: null is ignored. Success swaps the empty state for the list; failure shows
   * the server's sub-message.
   */
  @Override public void onSuccess(AddEmailRespBean data) {
    if (data != null) {
      if ("000000".equals(data.getSubRspCode())) {
        lienarNoData.setVisibility(View.GONE);
        relativeEmail.setVisibility(View.VISIBLE);
        // The new email is inserted at index 0, so every existing row, and the selection with
        // it, moves down by one.
        emailList.add(0, data.getData());
        if (selectedIndex != -1) {
          selectedIndex++;
        }
        prrcvEmailList.getAdapter().notifyDataSetChanged();
      } else {
        App.showMessage(data.getSubRspMsg());
      }
    }
  }
}
