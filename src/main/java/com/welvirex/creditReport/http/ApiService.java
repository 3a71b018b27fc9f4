/*
 * Declares the Retrofit endpoints the app calls, each a POST whose single @Body request bean is
 * serialized by the converter on the Retrofit instance and whose reply is decoded into a
 * ResponseBean wrapping an endpoint-specific payload. Paths are relative, so they resolve against
 * that instance's base URL. Every method returns an rx.Observable, so a matching call adapter must
 * be registered and the request goes out only when something subscribes. Several methods share a
 * path, a request type or a payload type, which ties their changes together.
 */
package com.welvirex.creditReport.http;

import rx.Observable;

import com.welvirex.creditReport.beans.request.AccountReqBean;
import com.welvirex.creditReport.beans.request.AddEmailReqBean;
import com.welvirex.creditReport.beans.request.AddSubReqBean;
import com.welvirex.creditReport.beans.request.ApplyRecommendReqBean;
import com.welvirex.creditReport.beans.request.BannerReqBean;
import com.welvirex.creditReport.beans.request.BidEmailListReqBean;
import com.welvirex.creditReport.beans.request.BinddingDetailReqBean;
import com.welvirex.creditReport.beans.request.BinddingListReqBean;
import com.welvirex.creditReport.beans.request.BinddingShareReqBean;
import com.welvirex.creditReport.beans.request.BusinessAuthReqBean;
import com.welvirex.creditReport.beans.request.CancelFavoriteReqBean;
import com.welvirex.creditReport.beans.request.CommonResReqBean;
import com.welvirex.creditReport.beans.request.CompanyDetailReqBean;
import com.welvirex.creditReport.beans.request.CompanyResultReqBean;
import com.welvirex.creditReport.beans.request.CompanySearchDeleteReqBean;
import com.welvirex.creditReport.beans.request.CompanySearchReqBean;
import com.welvirex.creditReport.beans.request.CompanyViewDeleteReqBean;
import com.welvirex.creditReport.beans.request.CompanyViewReqBean;
import com.welvirex.creditReport.beans.request.DeleteEmailReqBean;
import com.welvirex.creditReport.beans.request.EntAuthReqBean;
import com.welvirex.creditReport.beans.request.EntLoginReqBean;
import com.welvirex.creditReport.beans.request.EntModifyPassReqBean;
import com.welvirex.creditReport.beans.request.EntRegisterReqBean;
import com.welvirex.creditReport.beans.request.FavoriteListReqBean;
import com.welvirex.creditReport.beans.request.FavoriteReqBean;
import com.welvirex.creditReport.beans.request.GetMessageReqBean;
import com.welvirex.creditReport.beans.request.GetUserInfoReqBean;
import com.welvirex.creditReport.beans.request.HotSearchReqBean;
import com.welvirex.creditReport.beans.request.LoginReqBean;
import com.welvirex.creditReport.beans.request.LogoutReqBean;
import com.welvirex.creditReport.beans.request.MeReqBean;
import com.welvirex.creditReport.beans.request.MenuReqBean;
import com.welvirex.creditReport.beans.request.MessageReqBean;
import com.welvirex.creditReport.beans.request.MessageSettingReqBean;
import com.welvirex.creditReport.beans.request.MessageStatusReqBean;
import com.welvirex.creditReport.beans.request.ModifyEntInfoReqBean;
import com.welvirex.creditReport.beans.request.ModifyInfoReqBean;
import com.welvirex.creditReport.beans.request.OrderDetailReqBean;
import com.welvirex.creditReport.beans.request.OrderListReqBean;
import com.welvirex.creditReport.beans.request.PersonalAuthReqBean;
import com.welvirex.creditReport.beans.request.PersonalRegisterReqBean;
import com.welvirex.creditReport.beans.request.PlanInitReqBean;
import com.welvirex.creditReport.beans.request.RechargeComfirmReqBean;
import com.welvirex.creditReport.beans.request.RechargeReqBean;
import com.welvirex.creditReport.beans.request.RecommendListReqBean;
import com.welvirex.creditReport.beans.request.ReportApplyReqBean;
import com.welvirex.creditReport.beans.request.ReportDownloadReqBean;
import com.welvirex.creditReport.beans.request.ReportListReqBean;
import com.welvirex.creditReport.beans.request.ReportPayConfirmReqBean;
import com.welvirex.creditReport.beans.request.ReportPayReqBean;
import com.welvirex.creditReport.beans.request.ReportQueryReqBean;
import com.welvirex.creditReport.beans.request.ReportTotalReqBean;
import com.welvirex.creditReport.beans.request.SendMessageReqBean;
import com.welvirex.creditReport.beans.request.ShareLogReqBean;
import com.welvirex.creditReport.beans.request.SubBinddingDetailReqBean;
import com.welvirex.creditReport.beans.request.SubDetailReqBean;
import com.welvirex.creditReport.beans.request.SubListReqBean;
import com.welvirex.creditReport.beans.request.SubPushListReqBean;
import com.welvirex.creditReport.beans.request.SubUpdateReqBean;
import com.welvirex.creditReport.beans.request.UpdateEmailReqBean;
import com.welvirex.creditReport.beans.request.UpdateSubReqBean;
import com.welvirex.creditReport.beans.request.UserModifyPassReqBean;
import com.welvirex.creditReport.beans.request.ValidAccountReqBean;
import com.welvirex.creditReport.beans.request.ValidCodeReqBean;
import com.welvirex.creditReport.beans.request.VersionReqBean;
import com.welvirex.creditReport.beans.request.VipConfirmReqBean;
import com.welvirex.creditReport.beans.request.VipOrderReqBean;
import com.welvirex.creditReport.beans.request.VipTQReqBean;
import com.welvirex.creditReport.beans.response.AccountRespBean;
import com.welvirex.creditReport.beans.response.AddEmailRespBean;
import com.welvirex.creditReport.beans.response.AddSubRespBean;
import com.welvirex.creditReport.beans.response.BannerRespBean;
import com.welvirex.creditReport.beans.response.BidEmailListRespBean;
import com.welvirex.creditReport.beans.response.BinddingDetailRespBean;
import com.welvirex.creditReport.beans.response.BinddingListRespBean;
import com.welvirex.creditReport.beans.response.BinddingShareRespBean;
import com.welvirex.creditReport.beans.response.BusinessAuthRespBean;
import com.welvirex.creditReport.beans.response.CommonResRespBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.CompanyDetailRespBean;
import com.welvirex.creditReport.beans.response.CompanyResultRespBean;
import com.welvirex.creditReport.beans.response.CompanySearchRespBean;
import com.welvirex.creditReport.beans.response.CompanyViewRespBean;
import com.welvirex.creditReport.beans.response.FavoriteListRespBean;
import com.welvirex.creditReport.beans.response.FavoriteRespBean;
import com.welvirex.creditReport.beans.response.GetUserInfoRespBean;
import com.welvirex.creditReport.beans.response.HotSearchRespBean;
import com.welvirex.creditReport.beans.response.MeRespBean;
import com.welvirex.creditReport.beans.response.MenuRespBean;
import com.welvirex.creditReport.beans.response.MessageRespBean;
import com.welvirex.creditReport.beans.response.ModifyInfoRespBean;
import com.welvirex.creditReport.beans.response.OrderDetailRespBean;
import com.welvirex.creditReport.beans.response.OrderListRespBean;
import com.welvirex.creditReport.beans.response.PlanInitRespBean;
import com.welvirex.creditReport.beans.response.RechargeComfirmRespBean;
import com.welvirex.creditReport.beans.response.RechargeRespBean;
import com.welvirex.creditReport.beans.response.RecommendListRespBean;
import com.welvirex.creditReport.beans.response.ReportDownloadRespBean;
import com.welvirex.creditReport.beans.response.ReportListRespBean;
import com.welvirex.creditReport.beans.response.ReportPayConfirmRespBean;
import com.welvirex.creditReport.beans.response.ReportPayRespBean;
import com.welvirex.creditReport.beans.response.ReportQueryRespBean;
import com.welvirex.creditReport.beans.response.ReportTotalRespBean;
import com.welvirex.creditReport.beans.response.SubDetailRespBean;
import com.welvirex.creditReport.beans.response.SubListRespBean;
import com.welvirex.creditReport.beans.response.SubPushListRespBean;
import com.welvirex.creditReport.beans.response.UserInfoRespBean;
import com.welvirex.creditReport.beans.response.ValidAccountRespBean;
import com.welvirex.creditReport.beans.response.VersionRespBean;
import com.welvirex.creditReport.beans.response.VipConfirmRespBean;
import com.welvirex.creditReport.beans.response.VipOrderRespBean;
import com.welvirex.creditReport.beans.response.VipTQRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface ApiService {

  /**
   * The payload type in the generic argument decides how the reply is decoded; changing the path
   * alone leaves that decoding unchanged.
   */
  @POST("account/token/accountLogList.json") Observable<ResponseBean<AccountRespBean>> getAccountLog(
      @Body AccountReqBean accountReqBean);

  /**
   * addEmail, listBidEmail, updateEmail and deleteEmail all sit under the useremail/token prefix,
   * so a change to that prefix touches all four.
   */
  @POST("useremail/token/add.json") Observable<ResponseBean<AddEmailRespBean>> addEmail(
      @Body AddEmailReqBean addEmailReqBean);

  /**
   * Takes AddSubReqBean, the same request type as saveSubscription, but posts to subOrder.json and
   * decodes AddSubRespBean, while saveSubscription gets only CommonRespBean.
   */
  @POST("bid/token/subOrder.json") Observable<ResponseBean<AddSubRespBean>> addSubscription(
      @Body AddSubReqBean addSubReqBean);

  /**
   * CommonRespBean is the generic payload shared by many endpoints here, so changes to that bean
   * reach every one of them.
   */
  @POST("cust/token/recerApply.json") Observable<ResponseBean<CommonRespBean>> applyRecommend(
      @Body ApplyRecommendReqBean applyRecommendReqBean);

  /**
   * getBanner and getMenu both use the index/ prefix and have no token segment in their paths.
   */
  @POST("index/banner.json") Observable<ResponseBean<BannerRespBean>> getBanner(
      @Body BannerReqBean bannerReqBean);

  @POST("useremail/token/list.json") Observable<ResponseBean<BidEmailListRespBean>> listBidEmail(
      @Body BidEmailListReqBean bidEmailListReqBean);

  /**
   * getBinddingDetail and getSubBinddingDetail decode into the same BinddingDetailRespBean from
   * different paths and request types, so a change to that bean affects both screens' data.
   */
  @POST("bid/token/detail.json") Observable<ResponseBean<BinddingDetailRespBean>> getBinddingDetail(
      @Body BinddingDetailReqBean binddingDetailReqBean);

  /**
   * Pairs with getBinddingDetail under the bid/token prefix; list and detail use separate request
   * beans.
   */
  @POST("bid/token/list.json") Observable<ResponseBean<BinddingListRespBean>> listBindding(
      @Body BinddingListReqBean binddingListReqBean);

  /**
   * Posts to common/appShare.json, separate from logShare, which posts to bid/token/share.json
   * with its own request bean.
   */
  @POST("common/appShare.json") Observable<ResponseBean<BinddingShareRespBean>> shareBindding(
      @Body BinddingShareReqBean binddingShareReqBean);

  /**
   * authBusiness and authEnterprise are different endpoints: enterprise/token/auth.json returns
   * BusinessAuthRespBean, while entUser/token/auth.json returns only CommonRespBean.
   */
  @POST("enterprise/token/auth.json") Observable<ResponseBean<BusinessAuthRespBean>> authBusiness(
      @Body BusinessAuthReqBean businessAuthReqBean);

  /**
   * Counterpart of saveFavorite; listFavorite, saveFavorite and this method share the bid/token
   * prefix and its favorite_ path segments.
   */
  @POST("bid/token/favorite_cancle.json") Observable<ResponseBean<CommonRespBean>> cancelFavorite(
      @Body CancelFavoriteReqBean cancelFavoriteReqBean);

  /**
   * Uses CommonResReqBean and CommonResRespBean, which are distinct from the CommonRespBean used
   * elsewhere despite the similar names.
   */
  @POST("common/getStaticPage.json") Observable<ResponseBean<CommonResRespBean>> getStaticPage(
      @Body CommonResReqBean commonResReqBean);

  @POST("enterprise/token/entDetail.json") Observable<ResponseBean<CompanyDetailRespBean>> getCompanyDetail(
      @Body CompanyDetailReqBean companyDetailReqBean);

  /**
   * Decodes CompanyResultRespBean; getCompanyDetail uses the same enterprise/token prefix with its
   * own request and payload types.
   */
  @POST("enterprise/token/entSearch.json") Observable<ResponseBean<CompanyResultRespBean>> searchCompany(
      @Body CompanyResultReqBean companyResultReqBean);

  /**
   * Deletes entries from the log that listCompanySearch reads, so both must stay on the same
   * enterprise/token prefix.
   */
  @POST("enterprise/token/delSearchKeyWord.json") Observable<ResponseBean<CommonRespBean>> deleteCompanySearch(
      @Body CompanySearchDeleteReqBean companySearchDeleteReqBean);

  @POST("enterprise/token/searchLogList.json") Observable<ResponseBean<CompanySearchRespBean>> listCompanySearch(
      @Body CompanySearchReqBean companySearchReqBean);

  /**
   * Deletes entries from the log that listCompanyView returns; the delete and list calls use
   * separate request beans.
   */
  @POST("enterprise/token/delBrowseLog.json") Observable<ResponseBean<CommonRespBean>> deleteCompanyView(
      @Body CompanyViewDeleteReqBean companyViewDeleteReqBean);

  @POST("enterprise/token/browseLogList.json") Observable<ResponseBean<CompanyViewRespBean>> listCompanyView(
      @Body CompanyViewReqBean companyViewReqBean);

  @POST("useremail/token/delete.json") Observable<ResponseBean<CommonRespBean>> deleteEmail(
      @Body DeleteEmailReqBean deleteEmailReqBean);

  /**
   * Shares the auth.json name with authPersonal and authBusiness, but under entUser/token, and
   * returns only CommonRespBean.
   */
  @POST("entUser/token/auth.json") Observable<ResponseBean<CommonRespBean>> authEnterprise(
      @Body EntAuthReqBean entAuthReqBean);

  /**
   * loginEnterprise and loginUser both decode UserInfoRespBean, so the code that handles a login
   * reply can use one type for either kind of account.
   */
  @POST("entUser/login.json") Observable<ResponseBean<UserInfoRespBean>> loginEnterprise(
      @Body EntLoginReqBean entLoginReqBean);

  /**
   * resetEnterprisePassword and resetUserPassword both post to forgetPwd.json, under the entUser
   * and user prefixes respectively.
   */
  @POST("entUser/forgetPwd.json") Observable<ResponseBean<CommonRespBean>> resetEnterprisePassword(
      @Body EntModifyPassReqBean entModifyPassReqBean);

  /**
   * registerEnterprise and registerPersonal both return only CommonRespBean; neither has a token
   * segment in its path.
   */
  @POST("entUser/register.json") Observable<ResponseBean<CommonRespBean>> registerEnterprise(
      @Body EntRegisterReqBean entRegisterReqBean);

  @POST("bid/token/favorite_list.json") Observable<ResponseBean<FavoriteListRespBean>> listFavorite(
      @Body FavoriteListReqBean favoriteListReqBean);

  /**
   * Returns FavoriteRespBean, unlike cancelFavorite, which returns CommonRespBean.
   */
  @POST("bid/token/favorite_save.json") Observable<ResponseBean<FavoriteRespBean>> saveFavorite(
      @Body FavoriteReqBean favoriteReqBean);

  /**
   * Takes GetMessageReqBean and posts to user/modify_phone_code.json, a separate path from
   * sendCode's sys/getCode.json.
   */
  @POST("user/modify_phone_code.json") Observable<ResponseBean<CommonRespBean>> getModifyPhoneCode(
      @Body GetMessageReqBean getMessageReqBean);

  /**
   * Same path as getMe, but decoded into GetUserInfoRespBean; which method is called decides which
   * type the reply becomes.
   */
  @POST("user/token/get.json") Observable<ResponseBean<GetUserInfoRespBean>> getUserInfo(
      @Body GetUserInfoReqBean getUserInfoReqBean);

  /**
   * Has no token segment in its path, like the index/ and cfg/ endpoints that are not under token.
   */
  @POST("bid/hot_list.json") Observable<ResponseBean<HotSearchRespBean>> listHotSearch(
      @Body HotSearchReqBean hotSearchReqBean);

  @POST("user/login.json") Observable<ResponseBean<UserInfoRespBean>> loginUser(
      @Body LoginReqBean loginReqBean);

  @POST("user/token/logout.json") Observable<ResponseBean<CommonRespBean>> logoutUser(
      @Body LogoutReqBean logoutReqBean);

  /**
   * Same path as getUserInfo, decoded into MeRespBean; the two request beans may differ, but the
   * server path does not.
   */
  @POST("user/token/get.json") Observable<ResponseBean<MeRespBean>> getMe(
      @Body MeReqBean meReqBean);

  @POST("index/menu.json") Observable<ResponseBean<MenuRespBean>> getMenu(
      @Body MenuReqBean menuReqBean);

  /**
   * listMessage and queryMessageStatus share the message/token prefix; the status query returns
   * only CommonRespBean.
   */
  @POST("message/token/list.json") Observable<ResponseBean<MessageRespBean>> listMessage(
      @Body MessageReqBean messageReqBean);

  /**
   * Path segment is used as written; the request body carries the settings through
   * MessageSettingReqBean.
   */
  @POST("user/token/msgSwthch.json") Observable<ResponseBean<CommonRespBean>> switchMessageSetting(
      @Body MessageSettingReqBean messageSettingReqBean);

  @POST("message/token/queryStatus.json") Observable<ResponseBean<CommonRespBean>> queryMessageStatus(
      @Body MessageStatusReqBean messageStatusReqBean);

  /**
   * Returns CommonRespBean, whereas updateUserInfo on user/token/update.json returns
   * ModifyInfoRespBean.
   */
  @POST("entUser/token/update.json") Observable<ResponseBean<CommonRespBean>> updateEnterpriseInfo(
      @Body ModifyEntInfoReqBean modifyEntInfoReqBean);

  @POST("user/token/update.json") Observable<ResponseBean<ModifyInfoRespBean>> updateUserInfo(
      @Body ModifyInfoReqBean modifyInfoReqBean);

  @POST("orders/token/orderDetail.json") Observable<ResponseBean<OrderDetailRespBean>> getOrderDetail(
      @Body OrderDetailReqBean orderDetailReqBean);

  /**
   * Pairs with getOrderDetail under orders/token.
   */
  @POST("orders/token/orderList.json") Observable<ResponseBean<OrderListRespBean>> listOrder(
      @Body OrderListReqBean orderListReqBean);

  @POST("user/token/auth.json") Observable<ResponseBean<CommonRespBean>> authPersonal(
      @Body PersonalAuthReqBean personalAuthReqBean);

  @POST("user/register.json") Observable<ResponseBean<CommonRespBean>> registerPersonal(
      @Body PersonalRegisterReqBean personalRegisterReqBean);

  /**
   * Decodes PlanInitRespBean from the cfg/token prefix, unlike getVersion and getVipDesc, whose
   * cfg/ paths have no token segment.
   */
  @POST("cfg/token/plan.json") Observable<ResponseBean<PlanInitRespBean>> getPlanInit(
      @Body PlanInitReqBean planInitReqBean);

  /**
   * Works with recharge: recharge posts to pay/token/unifiedorder.json, and this method queries
   * pay/token/queryOrder.json for the outcome.
   */
  @POST("pay/token/queryOrder.json") Observable<ResponseBean<RechargeComfirmRespBean>> confirmRecharge(
      @Body RechargeComfirmReqBean rechargeComfirmReqBean);

  @POST("pay/token/unifiedorder.json") Observable<ResponseBean<RechargeRespBean>> recharge(
      @Body RechargeReqBean rechargeReqBean);

  /**
   * Pairs with applyRecommend, which sits under the same cust/token prefix.
   */
  @POST("cust/token/recerList.json") Observable<ResponseBean<RecommendListRespBean>> listRecommend(
      @Body RecommendListReqBean recommendListReqBean);

  /**
   * Returns only CommonRespBean; listReport, searchReport and getReportTotal on the report/token
   * prefix return their own payload types.
   */
  @POST("report/token/apply.json") Observable<ResponseBean<CommonRespBean>> applyReport(
      @Body ReportApplyReqBean reportApplyReqBean);

  @Streaming @POST("report/token/download.json") Observable<ResponseBean<ReportDownloadRespBean>> downloadReport(
      @Body ReportDownloadReqBean reportDownloadReqBean);

  @POST("report/token/reportList.json") Observable<ResponseBean<ReportListRespBean>> listReport(
      @Body ReportListReqBean reportListReqBean);

  /**
   * queryReportPay and payReport sit under entreport/token, not report/token, and use separate
   * request and payload beans.
   */
  @POST("entreport/token/reportPayQuery.json")
  Observable<ResponseBean<ReportPayConfirmRespBean>> queryReportPay(
      @Body ReportPayConfirmReqBean reportPayConfirmReqBean);

  @POST("entreport/token/reportPayOrder.json") Observable<ResponseBean<ReportPayRespBean>> payReport(
      @Body ReportPayReqBean reportPayReqBean);

  @POST("report/token/search.json") Observable<ResponseBean<ReportQueryRespBean>> searchReport(
      @Body ReportQueryReqBean reportQueryReqBean);

  /**
   * Decodes ReportTotalRespBean from report/token/index.json.
   */
  @POST("report/token/index.json") Observable<ResponseBean<ReportTotalRespBean>> getReportTotal(
      @Body ReportTotalReqBean reportTotalReqBean);

  /**
   * Has no token segment; checkValidCode on user/pwdCheckCode.json also returns only
   * CommonRespBean.
   */
  @POST("sys/getCode.json") Observable<ResponseBean<CommonRespBean>> sendCode(
      @Body SendMessageReqBean sendMessageReqBean);

  @POST("bid/token/share.json") Observable<ResponseBean<CommonRespBean>> logShare(
      @Body ShareLogReqBean shareLogReqBean);

  /**
   * Returns the same BinddingDetailRespBean as getBinddingDetail, but posts
   * SubBinddingDetailReqBean to a subscription_ path.
   */
  @POST("bid/token/subscription_tender_detail.json")
  Observable<ResponseBean<BinddingDetailRespBean>> getSubBinddingDetail(
      @Body SubBinddingDetailReqBean subBinddingDetailReqBean);

  /**
   * getSubDetail, listSub, listSubPush, updateSub and updateSubStatus share the
   * bid/token/subscription_ path family, each with its own request bean.
   */
  @POST("bid/token/subscription_detail.json") Observable<ResponseBean<SubDetailRespBean>> getSubDetail(
      @Body SubDetailReqBean subDetailReqBean);

  @POST("bid/token/subscription_list.json") Observable<ResponseBean<SubListRespBean>> listSub(
      @Body SubListReqBean subListReqBean);

  @POST("bid/token/subscription_tender_list.json")
  Observable<ResponseBean<SubPushListRespBean>> listSubPush(
      @Body SubPushListReqBean subPushListReqBean);

  /**
   * updateSub and updateSubStatus post to different paths and take different beans, although both
   * return only CommonRespBean.
   */
  @POST("bid/token/subscription_update.json") Observable<ResponseBean<CommonRespBean>> updateSub(
      @Body SubUpdateReqBean subUpdateReqBean);

  @POST("useremail/token/update.json") Observable<ResponseBean<CommonRespBean>> updateEmail(
      @Body UpdateEmailReqBean updateEmailReqBean);

  @POST("bid/token/subscription_status.json") Observable<ResponseBean<CommonRespBean>> updateSubStatus(
      @Body UpdateSubReqBean updateSubReqBean);

  @POST("user/forgetPwd.json") Observable<ResponseBean<CommonRespBean>> resetUserPassword(
      @Body UserModifyPassReqBean userModifyPassReqBean);

  /**
   * Returns ValidAccountRespBean, with no token segment in the path.
   */
  @POST("user/accountCheck.json") Observable<ResponseBean<ValidAccountRespBean>> checkAccount(
      @Body ValidAccountReqBean validAccountReqBean);

  @POST("user/pwdCheckCode.json") Observable<ResponseBean<CommonRespBean>> checkValidCode(
      @Body ValidCodeReqBean validCodeReqBean);

  /**
   * Same path and types as queryVersion, so either method sends an identical request.
   */
  @POST("cfg/upgraded.json") Observable<ResponseBean<VersionRespBean>> getVersion(
      @Body VersionReqBean versionReqBean);

  /**
   * confirmVip and confirmSubOrder share VipConfirmReqBean and VipConfirmRespBean but post to
   * different paths.
   */
  @POST("user/token/buyVipSur.json") Observable<ResponseBean<VipConfirmRespBean>> confirmVip(
      @Body VipConfirmReqBean vipConfirmReqBean);

  /**
   * Returns VipOrderRespBean from user/token/buyVipOrder.json; confirmVip on buyVipSur.json uses
   * separate beans.
   */
  @POST("user/token/buyVipOrder.json") Observable<ResponseBean<VipOrderRespBean>> createVipOrder(
      @Body VipOrderReqBean vipOrderReqBean);

  @POST("cfg/vipDesc.json") Observable<ResponseBean<VipTQRespBean>> getVipDesc(
      @Body VipTQReqBean vipInfoReqBean);

  /**
   * Shares AddSubReqBean with addSubscription, so a field added for one is also sent by the other.
   */
  @POST("bid/token/subscription_save.json") Observable<ResponseBean<CommonRespBean>> saveSubscription(
      @Body AddSubReqBean addSubReqBean);

  /**
   * Identical in path, request type and payload type to getVersion.
   */
  @POST("cfg/upgraded.json") Observable<ResponseBean<VersionRespBean>> queryVersion(
      @Body VersionReqBean versionReqBean);

  /**
   * Reuses the VIP confirmation beans for bid/token/subOrderSur.json, so a change to those beans
   * reaches both this method and confirmVip.
   */
  @POST("bid/token/subOrderSur.json") Observable<ResponseBean<VipConfirmRespBean>> confirmSubOrder(
      @Body VipConfirmReqBean vipConfirmReqBean);
}
