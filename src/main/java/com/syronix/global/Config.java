/*
 * Collects the app's server endpoint addresses as string constants, plus a few image-layout values
 * and storage names. Most endpoints are built by appending a relative path to the shared
 * SERVER_URL base. There is no behaviour here: callers read the static fields directly and hand
 * them to whatever code makes the request. Because SERVER_URL ends in a slash, a path such as
 * "mall/banner" yields the base followed by mall/banner with one separator between them. Several
 * names resolve to the same string, and a few paths already carry a query string, so check the
 * concatenated value rather than the name when picking a constant.
 */
package com.syronix.global;

/**
 * Holds only static fields and declares no constructor or methods, so nothing needs to be created
 * or initialised before use. Most fields are final constants; base_data_path, images_cache_path,
 * FILE_NAME and FILE_NAME2 are not final and can be reassigned by any code at run time.
 */
public class Config {
    /**
     * Root that nearly every endpoint below is appended to, so changing it moves all of them at
     * once; CALLBACK_URL is written out on its own and does not follow it. The value ends with an
     * "api/" segment and a trailing slash, which is why the relative paths below are appended with
     * no separator of their own. As a constant expression it is copied into classes that use it,
     * so those classes must be rebuilt after it changes.
     */
    public static final String SERVER_URL = "https://api.shop.example:8081/api/";

    /**
     * Declared as a double, so multiplying an int pixel size by it gives a double that callers
     * must round or cast before using it as a view dimension.
     */
    public static final double imgScale = 2.052;//特卖图片长宽比例
    /**
     * Stored as a plain int with no unit attached here; callers decide how it is converted to
     * on-screen size.
     */
    public static final int imgRound =4;//特卖图片圆角
    /**
     * Worked example of the pattern used throughout: SERVER_URL + "account/api/sendResetMobileSms"
     * gives the base, then account/api/sendResetMobileSms, joined by the base's trailing slash.
     */
    public static final String SEND_RESET_MOBILE_SMS=SERVER_URL+"account/api/sendResetMobileSms";
    /**
     * UPDATE_MOBILE and UPDATE_MOBILE_BY_SMS point to different paths, so a caller that switches
     * between them switches endpoints.
     */
    public static final String UPDATE_MOBILE=SERVER_URL+"account/api/updateMobile";

    public static final String UPDATE_MOBILE_BY_SMS=SERVER_URL+"account/api/updateMobileBySms";
    /**
     * Sits in the same account/api module as the other mobile-number constants above.
     */
    public static final String VERIFY_MOBILE_CODE=SERVER_URL+"account/api/verifyMobileCode";
    /**
     * Despite the FUND prefix, this resolves to the document/question path rather than one of the
     * fund/ paths further down.
     */
    public static final String FUND_NOTICE=SERVER_URL+"document/question";

    /**
     * Separate from FindVersionCATION_URL further down, which uses version/findVersion and already
     * includes "?type=2", so the two are not interchangeable.
     */
    public static final String VERSIONS_UPDATA=SERVER_URL+"app/version/androidUpdating";

    /**
     * Resolves to user/logout, a different module from the account/api paths used for most other
     * account actions.
     */
    public static final String FUND_LOGOUT=SERVER_URL+"user/logout";

    // 定义图片存放路径
    public static String base_data_path = "syronix";

    /**
     * Not final and only a folder name; nothing here joins it to base_data_path, so callers must
     * build the full cache location themselves.
     */
    public static String images_cache_path = "images_cache";

    /*    首页    */
    public static final String INDEX_DATA=SERVER_URL+"mall/banner";
    /**
     * Search-history path in the mall module, kept apart from the actual search endpoint on the
     * next line.
     */
    public static final String SEARCH_LOG=SERVER_URL+"mall/searchLog";
    /**
     * Three similarly named search constants point to different modules: GOODS_SEARCH uses mall/,
     * GOODSSEARCH_URL uses mallCountry/, and goodsSearch_URL uses beautiMall/.
     */
    public static final String  GOODS_SEARCH=SERVER_URL+"mall/goodsSearch";

    /**
     * The older product-detail path; GOODS_NEW_DETAIL further down uses mall/goodsDetailV2
     * instead.
     */
    public static final String GOODS_DETAIL=SERVER_URL+"mall/goodsDetail";

    /**
     * The path text is sent exactly as written, so altering the spelling of "goodsDetilComment"
     * changes which endpoint is requested.
     */
    public static final String GOODS_DETAIL_COMMENT=SERVER_URL+"mall/goodsDetilComment";
    /**
     * Product favourites use mall/goodsFavorite, while SERVICE_FAVORITE uses
     * service/api/o2oFavorite; they are separate endpoints.
     */
    public static final String GOODS_FAVORITE=SERVER_URL+"mall/goodsFavorite";

    public static final String   GOODS_SPEC_SELECT=SERVER_URL+"mall/goodsSpecSelect";
    /**
     * Differs from GOODSIMGETEXT_URL, which resolves to service/api/goodsImageText rather than
     * mall/goodsImageText.
     */
    public static final String GOODS_IMAGE_TEXT=SERVER_URL+"mall/goodsImageText";
    /**
     * Mall main-page path; MALLCOUNTRY_URL and SearchService_URL use the same "main" segment under
     * other modules.
     */
    public static final String MALL_MAIN=SERVER_URL+"mall/main";
    public static final String GOODS_PARAMETER=SERVER_URL+"mall/goodsParameter";

    /**
     * Resolves to the same string as TRAINING_FOR_GET_LIST, so both names request
     * floor/api/indexList.
     */
    public static final String INDEX_LIST=SERVER_URL+"floor/api/indexList";

    /**
     * Shares the final "indexList" segment with INDEX_LIST but sits under beautician/api, so it is
     * a different endpoint.
     */
    public static final String BEAUTICIAN_LIST=SERVER_URL+"beautician/api/indexList";
    public static final String SHARE_GOODS_URL=SERVER_URL+"version/AppGoodsShare";
    /**
     * The path segment is spelled "finnishOrderTimes" and is sent verbatim.
     */
    public static final String ORDERTIMES_URL=SERVER_URL+"order/finnishOrderTimes";
    public static final String SIGNDATA_URL=SERVER_URL+"sign/api/signDate";
    /**
     * Identical in value to HRRECOMMENDATION_URL; both resolve to sign/api/recommendation.
     */
    public static final String RECOMMENDATION_URL=SERVER_URL+"sign/api/recommendation";
    /**
     * The sign/api group (signDate, recommendation, everydaySign, retroactive) shares one prefix,
     * so moving that module means editing each of these lines.
     */
    public static final String EVERYDAYSING_URL=SERVER_URL+"sign/api/everydaySign";
    public static final String RETROACTIVE_URL=SERVER_URL+"sign/api/retroactive";
    /**
     * Uses the service/api module, unlike GOODS_IMAGE_TEXT, which uses mall/.
     */
    public static final String GOODSIMGETEXT_URL=SERVER_URL+"service/api/goodsImageText";
    public static final String POPULARRECOMENT_URL=SERVER_URL+"home/popularRecoment";
    public static final String O2OPOINT_URL=SERVER_URL+"service/api/o2oPoint";
    /**
     * Base of a numbered family: AccountOpeningAgreement_URL, HumanRightsAgreement_URL and
     * MobileAgreement_URL append 2, 3 and 4 to the same document/html5Page path.
     */
    public static final String HTML5PAGE_URL=SERVER_URL+"document/html5Page";

    /**
     * Another floor/api path; SERVICE_SELECT_MENU and INDEX_LIST share this prefix.
     */
    public static final String SELECTCLASSINFICATION_URL=SERVER_URL+"floor/api/selectClassification";

    /** 服务 */
    public static final String SERVICE_SAVE_EVAL = SERVER_URL+"eval/service/saveServiceEval";//保存评价信息
    /**
     * Service-review image upload uses eval/service/, whereas ORDER_FOR_EVALUATE_UPLOAD_PICTURE
     * uses evaluate/ for the same final segment.
     */
    public static final String SERVICE_SAVE_EVALIMAGE = SERVER_URL+"eval/service/saveEvaluateImage"; //保存评价图片
    /**
     * Resolves to the same string as TRAINING_COMMIT_EVALUATE.
     */
    public static final String SERVICE_SAVE_TRAINEVAL = SERVER_URL+"eval/service/saveTrainEval";
    public static final String SERVICE_BEAUTICIAN_LABEL = SERVER_URL+"eval/service/toEvalute";
    public static final String SERVICE_EVALUATE = SERVER_URL+"eval/service/getEvaluateDetailByO2oServiceId";
    public static final String BEAUTICIAN_EVALUATE = SERVER_URL+"eval/service/getEvaluateDetailByBeauticianId";
    public static final String BEAUTICIAN_EVALUATE_LABEL = SERVER_URL+"eval/service/getBeauticianEvalLabelByBeauticianId";
    /**
     * SERVICE_SELECT_MENU and SERVICE_SELECT_MENU_DETAILS hold identical strings, so changing one
     * does not change the other.
     */
    public static final String SERVICE_SELECT_MENU = SERVER_URL+"floor/api/selectO2oMenu";
    public static final String SERVICE_SELECT_MENU_DETAILS = SERVER_URL+"floor/api/selectO2oMenu";
    /**
     * Drops the "Menu" suffix, so it requests floor/api/selectO2o, a different path from the two
     * constants above.
     */
    public static final String SERVICE_SELECT_MENU_SELECT = SERVER_URL+"floor/api/selectO2o";
    /**
     * Product refunds use the refund/ module, while service-order refunds further down use
     * refundO2o/api.
     */
    public static final String GET_MY_SALE_ORDER_LIST = SERVER_URL+"refund/refundGoodsList";//获取退款订单列表
    public static final String GET_ORDER_REFUND_DETAIL = SERVER_URL+"refund/refundMoneyDetial";//退款退货详情
    public static final String GET_ORDER_REFUND_REASON = SERVER_URL+"refund/refundReason";//退款原因
    public static final String SUBMIT_APPLY_REFUND = SERVER_URL+"refund/submitApply";//用户申请退款退货
    /**
     * Resolves to refundGoodsList directly under the base, without the refund/ segment that
     * GET_MY_SALE_ORDER_LIST includes.
     */
    public static final String red = SERVER_URL+"refundGoodsList";
    /**
     * Shares the refund/ prefix with the four named refund constants above.
     */
    public static final String rest = SERVER_URL+"refund/refundGoodsService";

    /**
     * A single path segment appended straight to the base, with no module folder in front.
     */
    public static final String GET_ALL_PRIVILEGE = SERVER_URL+"ServerGoodsEntitygetAllPrivilege";


    /*    美文社区    */
    public static final String MOMENTS_RECOMMEND = SERVER_URL+"community/recommendList";//推荐关注页面
    /**
     * MOMENTS_ADD_LAUD and MOMENTS_CANCEL_LAUD form a pair; each toggles the like state through
     * its own path.
     */
    public static final String MOMENTS_ADD_LAUD = SERVER_URL+"community/addLaud";//点赞
    public static final String MOMENTS_CANCEL_LAUD = SERVER_URL+"community/cancelLaud";//取消点赞
    public static final String MOMENTS_ATTENTION = SERVER_URL+"community/concernList";//用户关注页面
    public static final String MOMENTS_POST_DETAILS = SERVER_URL+"community/publishDetailed";//帖子详情
    public static final String MOMENTS_MORE_COMMENT = SERVER_URL+"community/commentList";//更多评论
    public static final String MOMENTS_COMMENT_EDIT = SERVER_URL+"community/commentEdit";//发表评论
    /**
     * Message and post-management constants use me/ rather than community/, even though they sit
     * in the community group.
     */
    public static final String ACCOUNT_MESSAGE_COMMUNITY = SERVER_URL + "me/messageCommunity";//消息列表
    public static final String ACCOUNT_MY_POST = SERVER_URL + "me/myPublish";//我的帖子
    public static final String MOMENTS_PUBLISH_EDIT = SERVER_URL+"community/publishEdit";//发帖
    public static final String ACCOUNT_DELETE_MESSAGE = SERVER_URL + "me/deleteMessage";//删除消息
    public static final String ACCOUNT_DELETE_PUBLISH = SERVER_URL + "me/deletePublish";//删除帖子
    /**
     * Follow and unfollow are separate paths (addConcern, cancelConcern) in the community module.
     */
    public static final String MOMENTS_COMMUNITY_ADDCONCERN = SERVER_URL+"community/addConcern";//关注
    public static final String MOMENTS_COMMUNITY_CANCELCONCERN = SERVER_URL+"community/cancelConcern";//取消关注
    public static final String MOMENTS_REPORT_PUBLISH = SERVER_URL+"community/reportPublish";//举报帖子
    public static final String MOMENTS_REPORT_CAUSE = SERVER_URL+"community/reportCause";//举报理由
    /**
     * Separate from ShareLike_URL, which resolves to account/api/shareLike instead of
     * community/shareLike.
     */
    public static final String SHARD_LIKE = SERVER_URL+"community/shareLike";//帖子分享成功后调用

    //商城首页
    public static final String MALLCOUNTRY_URL=SERVER_URL+"mallCountry/main";
    /**
     * FINDRECOMMENGODS_URL and FINDREECOMENDGOODSVS_URL differ only by the "V1" suffix on the
     * path, so they are different endpoints.
     */
    public static final String FINDRECOMMENGODS_URL=SERVER_URL+"mall/findRecommendGoods";
    public static final String FINDREECOMENDGOODSVS_URL=SERVER_URL+"mall/findRecommendGoodsV1";
    //商城
    public static final String GRANTCOUNPON_URL=SERVER_URL + "mall/grantCoupon";
    /**
     * Banner data lives under home/mallBanner here, while INDEX_DATA resolves to mall/banner.
     */
    public static final String MALLBANNER_URL=SERVER_URL + "home/mallBanner";
    //商城国家
    public static final String GOODSSEARCH_URL=SERVER_URL + "mallCountry/goodsSearch";

    /*海淘*/
    public static final String HRINDEX_URL=SERVER_URL + "overseas/api/index";
    /**
     * The overseas/api group shares one prefix; HRRECOMMENDATION_URL in this group does not use it
     * and points to sign/api instead.
     */
    public static final String HRGOODSlIST_URL=SERVER_URL + "overseas/api/goodsList";
    public static final String RECOMMEND_URL=SERVER_URL + "overseas/api/recommend";
    public static final String GOODSDETAILS_URL=SERVER_URL + "overseas/api/goodsDetails";
    public static final String HRRECOMMENDATION_URL=SERVER_URL + "sign/api/recommendation";

    //全球招商
    public static final String AccountOpeningAgreement_URL=SERVER_URL + "document/html5Page2";
    public static final String HumanRightsAgreement_URL=SERVER_URL + "document/html5Page3";
    public static final String MobileAgreement_URL=SERVER_URL + "document/html5Page4";
    /**
     * The memberCard/api constants (ApplyCard, index, fastBind, findByMobile) share this prefix.
     */
    public static final String ApplyCard_URL=SERVER_URL + "memberCard/api/ApplyCard";
    public static final String MEMBER_INDEX=SERVER_URL + "memberCard/api/index";
    public static final String FAATBIND_URL=SERVER_URL + "memberCard/api/fastBind";
    public static final String FINDBYMOBILE_URL=SERVER_URL + "memberCard/api/findByMobile";
    /**
     * Commission data uses the commis/ module for all three of these constants.
     */
    public static final String COMMISMYCOMMIS_URL=SERVER_URL + "commis/myCommis";
    public static final String COMMISTJUNIORFRI_URL=SERVER_URL + "commis/juniorFri";
    public static final String Commis_URL=SERVER_URL + "commis/orderCommis";
    /**
     * Recharge rules use payment/rechargeRule; the next two names both resolve to
     * payment/recharge.
     */
    public static final String RECHARGE_URL=SERVER_URL + "payment/rechargeRule";
    public static final String GIVEMONEY_URL=SERVER_URL + "payment/recharge";
    /**
     * Same value as GIVEMONEY_URL, so callers using either name hit one endpoint.
     */
    public static final String RECAHRAGE_URL=SERVER_URL + "payment/recharge";
    public static final String ShareLike_URL=SERVER_URL + "account/api/shareLike";
    /**
     * Identical in value to SAVENICKNAME_URL further down.
     */
    public static final String MERBERSIGINTURE_URL=SERVER_URL + "account/api/saveNickName";//更换昵称
    public static final String SAVEMEMBERAVATER_URL=SERVER_URL + "account/api/saveMemberAvatar";
    /**
     * Distinct from TONG_LIAN_PAY_INFO and RECHARGEORDERDETAIL_URL, although all three sit under
     * payment/.
     */
    public static final String RECHARGEFLZF_URL=SERVER_URL + "payment/rechargeTLZF";
    public static final String RECHARGEORDERDETAIL_URL=SERVER_URL +"payment/rechargeOrderDetail";
    public static final String TONG_LIAN_PAY_INFO=SERVER_URL +"payment/tlOrderDetail";



    //积分规则
    public static final String POINTRULEH5_URL=SERVER_URL +"point/pointRuleH5";
    /**
     * The point/pointRule* family differs only in the path suffix; each suffix is sent verbatim.
     */
    public static final String POINTRULEZUANJIFENS_URL=SERVER_URL +"point/pointRulezuanjifen";
    public static final String POINTRULEJIFENGUIZE_URL=SERVER_URL +"point/pointRulejifenguize";
    public static final String POINTRULEZUCEXIEYI_URL=SERVER_URL +"point/pointRulezucexieyi";


    //版本更新
    public static final String FindVersionCATION_URL=SERVER_URL +"version/findVersion?type=2";
    //首页推荐
    public static final String recommend_URL=SERVER_URL +"home/recommend";
    /**
     * Shares the home/ module with recommend_URL, homerecommend_URL and POPULARRECOMENT_URL.
     */
    public static final String special_URL=SERVER_URL +"home/special";

    /**
     * 创建信息课程
     */
    public static final String TRAINING_FOR_COMMIT_ORDER=SERVER_URL +"service/api/gotoOrder";
    /**
     * 获取美容课程详情
     */
    public static final String TRAINING_FOR_GET_DETAILS=SERVER_URL +"service/api/goodsDetail";
    /**
     * 获取美容课程列表
     */
    public static final String TRAINING_FOR_GET_LIST=SERVER_URL +"floor/api/indexList";
    /**
     * 服务详情
     */
    public static final String SERVICE_DETAIL=SERVER_URL +"service/api/goodsDetail";
    /**
     * Service favourites, separate from the goods favourite path in the mall module.
     */
    public static final String SERVICE_FAVORITE=SERVER_URL +"service/api/o2oFavorite";
    /**
     * 美容师个人详情
     */
    public static final String PERSONAL_DETAIL=SERVER_URL +"beautician/api/personalDetail";
    /**
     * 请求可用美容师列表(美容服务 二级页面)
     */
    public static final String BEAUTICIAN_GOOD_AT_LIST=SERVER_URL +"beautician/api/goodAtList";
    /**
     * 创建服务订单
     */
    public static final String ORDER_SERVICE=SERVER_URL +"beautician/api/orderService";
    /**
     * 查询闲时时间(创建美容服务订单)
     */
    public static final String QUERY_FREE_TIME=SERVER_URL +"beautician/api/queryFreeTime";

    /**
     * 修改预约的美容师
     */
    public static final String CHANGE_RESERVATION=SERVER_URL +"o2oOrder/api/editBeauti";
    /**
     * 获取保险页面
     */
    public static final String MY_INSURANCE=SERVER_URL +"insurance/index?type=2";
    /**
     * 获取保险页面
     */
    public static final String MEI_INSURANCE=SERVER_URL +"insurance/index?type=1";

   /*
    *我的课程*/

    /**
     * 获取我的订单列表
     */
    public static final String GET_MY_ALL_ORDER=SERVER_URL +"order/orderList";
    /**
     * 获取我的服务订单列表
     */
    public static final String GET_MY_ALL_SERVICE_ORDER=SERVER_URL +"o2oOrder/api/orderList";
    /**
     * 查看订单详情
     */
    public static final String GET_MY_ORDER_DETAIL=SERVER_URL +"order/orderDetail";

    /**
     * 查看服务订单详情
     */
    public static final String SERVICE_ORDER_DETAIL=SERVER_URL +"o2oOrder/api/orderDetail";
    public static final String GET_MY_SERVICE_ORDER_DETIAL=SERVER_URL +"/";
    /**
     * Cancelling a service order uses o2oOrder/api, while ORDER_FOR_CANCEL_ORDER uses order/ for
     * product orders.
     */
    public static final String SERVICE_ORDER_CANCEL=SERVER_URL +"o2oOrder/api/cancelOrder";

    /**
     * 获取退款详情
     */
    public static final String GET_MY_ORDER_REFUND_DETAIL=SERVER_URL +"refund/refundDetial";
    /**
     * 查看物流
     */
    public static final String CHECK_ORDER_LOGISTICS=SERVER_URL +"logistics/kuaidi";

    /**
     * 确认订单
     */
    public static final String ORDER_FOR_COMMIT_CONFIRM=SERVER_URL +"order/confirmOrder";

    //服务订单退款列表
    public static final String SERVICE_ORDER_REFUND_LIST=SERVER_URL +"refundO2o/api/refundO2oList";
    //服务订单删除
    public static final String SERVICE_ORDER_DELETE=SERVER_URL +"o2oOrder/api/deleteOrder";
    //服务订单退款详情
    public static final String SERVICE_ORDER_REFUND_REFUNDD_ETIAL=SERVER_URL +"refundO2o/api/refundDetial";
    //服务订单退款原因
    public static final String SERVICE_ORDER_REFUND_REASON=SERVER_URL +"refundO2o/api/refundReason";
    //服务订单申请退款
    public static final String SERVICE_ORDER_REFUND_SUBMITAPPLY=SERVER_URL +"refundO2o/api/submitApply";

    /**
     * 取消订单
     */
    public static final String ORDER_FOR_CANCEL_ORDER=SERVER_URL +"order/cancelOrder";

    /**
     * 删除订单
     */
    public static final String ORDER_FOR_DELETE_ORDER=SERVER_URL +"order/deleteOrder";


    /**
     * 获取评价内容
     */
    public static final String TRAINING_GET_EVALUATE_CONTENT=SERVER_URL +"eval/service/getEvaluateDetailByO2oTrainId";

    /**
     * 提交评价
     */
    public static final String TRAINING_COMMIT_EVALUATE=SERVER_URL +"eval/service/saveTrainEval";

    /**
     * Product-order reviews use the evaluate/ module; service and training reviews use
     * eval/service/.
     */
    public static final String ORDER_FOR_EVALUATE=SERVER_URL +"evaluate/orderGeval";
    public static final String ORDER_FOR_EVALUATE_SUMBIT=SERVER_URL +"evaluate/submitGeval";
    /**
     * Same final segment as SERVICE_SAVE_EVALIMAGE, but under evaluate/ rather than eval/service/.
     */
    public static final String ORDER_FOR_EVALUATE_UPLOAD_PICTURE=SERVER_URL +"evaluate/saveEvaluateImage";
    /**
     * 获取订单信息
     */
    public static final String TRAINING_FOR_ORDER_DETAIL=SERVER_URL +"o2oOrder/api/orderDetail";



    /** 订单 */
    public static final String SHOW_CART = SERVER_URL+"cart/showCart";   //显示购物车
    /**
     * Sits in the order group but resolves to mall/deleteHistory.
     */
    public static final String DELETE_HISTORY = SERVER_URL+"mall/deleteHistory";//删除历史
    public static final String GOODS_GROUP_DETAIL = SERVER_URL+"mall/goodsGroupDetail";  //商品分组详情
    public static final String ADD_TO_CART = SERVER_URL+"cart/addToCart";   //加入购物车
    /**
     * CALCULATE_CART_PRICE and CALCULATE_PRICE are different paths under cart/.
     */
    public static final String CALCULATE_CART_PRICE = SERVER_URL+"cart/calculateCartPrice";   //计算购物车价格
    public static final String CALCULATE_PRICE = SERVER_URL+"cart/calculatePrice";   //计算价格
    public static final String EDIT_COUNT_CART = SERVER_URL+"cart/editCountCart";   //编辑购物车数量
    /**
     * BALANCE_ACCOUNT and SEPARATE_BALANCE carry the same trailing note but resolve to different
     * cart/ paths.
     */
    public static final String BALANCE_ACCOUNT=SERVER_URL+"cart/balanceAccount";   //结算订单
    public static final String SEPARATE_BALANCE=SERVER_URL+"cart/separateBalance";   //结算订单
    /**
     * Payment-method list under payment/, the same module as the recharge constants.
     */
    public static final String PAY_STY_LIST=SERVER_URL+"payment/list";   //支付列表
    public static final String SUBMIT_ORDER=SERVER_URL+"cart/submitOrder";   //提交订单
    public static final String GOODS_CART_BUY=SERVER_URL+"cart/buy";   //购买
    /**
     * Payment order creation lives under payment/unifiedorder rather than cart/.
     */
    public static final String PAYSTYLE_WX_PAY=SERVER_URL+"payment/unifiedorder";   //微信支付
    /**
     * The V2 detail path, kept separate from GOODS_DETAIL.
     */
    public static final String GOODS_NEW_DETAIL = SERVER_URL+"mall/goodsDetailV2";   //商品详情


   /* *
     * 收藏列表
     */
    public static final String COLLECT_LIST=SERVER_URL +"favorite/favoritesList";
    /**
     * 取消收藏
     */
    public static final String COLLECT_CANCEL=SERVER_URL +"favorite/favoritesCancel";
    /**
     * 积分列表
     */
    public static final String MYPOINT_URL=SERVER_URL +"point/myPoint";
    /**
     * 积分详情
     */
    public static final String PointDetail_URL=SERVER_URL +"/point/Detail";
    /**
     * 个人积分
     */
    public static final String myPointDetail_URL=SERVER_URL +"/point/myPointDetail";
    /**
     * -------------------------------------------------------我的资料模块------------------------------------------------------------------
     */
    /**
     * 发送短信  *
     */

    public static final String SENDSMS_URL = SERVER_URL+"account/api/sendSms";
    /**
     * 验证短信  *
     */

    public static final String VERIFYCODE_URL = SERVER_URL+"account/api/verifyCode";
    /**
     * 绑定邀请码
     */

    public static final String InviteCode_URL = SERVER_URL+"account/api/inviteCode";
    /**
     * InviteCode_URL and submitInviteCode_URL are two distinct account/api paths.
     */
    public static final String submitInviteCode_URL = SERVER_URL+"account/api/submitInviteCode";
    /**
     * Shares the "index" segment with MEMBER_INDEX but uses account/api.
     */
    public static final String INDEX_URL = SERVER_URL+"account/api/index";
    /**
     * 注册  *
     */
    public static final String REGISTER=SERVER_URL +"sign";

    /**
     * Each verification step has an old and a "_NEW" constant with different paths (getMobileCode
     * and mobileCode, checkValidCode and validCode), all appended directly to the base.
     */
    public static final String REGISTER_SEND_CODE=SERVER_URL +"getMobileCode";
    public static final String REGISTER_SEND_CODE_NEW=SERVER_URL +"mobileCode";
    public static final String checkValidCode_URL=SERVER_URL +"checkValidCode";
    public static final String checkValidCode_URL_NEW=SERVER_URL +"validCode";

    /**
     * 收货地址
     *
     */
    public static final String MY_ADDRESS_INDEX=SERVER_URL +"account/api/myaddressIndex";
    /**
     * 删除收货地址
     */
    public static final String MY_ADDRESS_DELETE = SERVER_URL+"account/api/myaddressDelete";
    /**
     * 编辑收货地址
     */
    public static final String MY_ADDRESS_EDIT = SERVER_URL+"account/api/myaddressEdit";
    /**
     * 设置默认收获
     */
    public static final String MY_ADDRESS_SET_DEFAULT = SERVER_URL+"account/api/myaddressSetDefault";
    /**
     * 保存地址
     */
    public static final String MY_ADDRESS_SAVE = SERVER_URL+"account/api/myaddressSave";
    /**
     * 更新地址
     */
    public static final String MY_ADDRESS_UPDATE = SERVER_URL+"account/api/myaddressUpdate";
    /**
     * 地区下级列表
     */
    public static final String ADDRESS = SERVER_URL+"/common/api/getChildren";
    /**
     * 账户管理
     */
    public static final String MY_ACCOUNT_BANKINDEX = SERVER_URL+"account/api/bankIndex";
    /**
     * MY_ACCOUNT_BANKBILISTSELETCT and BANKLIST_SELECT hold the same string.
     */
    public static final String MY_ACCOUNT_BANKBILISTSELETCT = SERVER_URL+"account/api/bankListSelect";
    public static final String BANKLIST_SELECT = SERVER_URL+"account/api/bankListSelect";
    public static final String MY_ACCOUNT_BANKBIND = SERVER_URL+"account/api/bankBind";
    /**
     * Uses a my_account/ prefix rather than the account/api/ prefix of its neighbours.
     */
    public static final String MY_ACCOUNT_BANKRELIEVE = SERVER_URL+"my_account/bankRelieve";


    //    账户
    public static final String MY_ACCOUNT_bindBankMsgNEW = SERVER_URL+"apiBank/bindBankMsg";//绑定银行卡
    /**
     * The apiBank/ group below is a separate set of bank-card paths from the account/api bank
     * constants above.
     */
    public static final String MY_ACCOUNT_bindBankList = SERVER_URL+"apiBank/bindBankList";//绑定银行卡列表

    public static final String MY_ACCOUNT_BANKBILISTSELETCTNEW = SERVER_URL+"apiBank/list";//银行卡列表
    public static final String MY_ACCOUNT_BANKBINDNEW = SERVER_URL+"apiBank/submitBankMsg";//绑定银行卡
    /**
     * Withdrawal request path within apiBank/.
     */
    public static final String MY_ACCOUNT_applyCash = SERVER_URL+"apiBank/applyCash";//提现功能
    public static final String MY_ACCOUNT_unBindBank = SERVER_URL+"apiBank/unBindBank";//解绑银行卡

    //    我的账户
    public static final String CASHLOGINDEX_URL = SERVER_URL+"account/api/cashLogIndex";
    /**
     * Cash-log list and detail share account/api.
     */
    public static final String CASHLOGDETAIL_URL = SERVER_URL+"account/api/cashLogDetail";

    public static final String REALNAME_SELECT = SERVER_URL+"account/api/realNameSelect";
    public static final String REALNAME_AUTHENTICATION = SERVER_URL+"account/api/realNameAuthentication";
    /**
     * Coupon list and coupon usage history use two different coupon/ paths.
     */
    public static final String COUPON_LIST=SERVER_URL +"coupon/couponList";//优惠券列表
    public static final String COUPON_USE_LIST=SERVER_URL +"coupon/couponUseList";//优惠券使用记录列表

    /**
     * 日程
     */
    public static final String CALENDAR_FOR_DATA = SERVER_URL+"myInfo/schedule";
    /**
     * The schedule constants all use myInfo/; the three backup paths differ only in their suffix.
     */
    public static final String CALENDAR_BACKUPEDIT = SERVER_URL+"myInfo/backupEdit";
    public static final String CALENDAR_BACKUP_DELETE = SERVER_URL+"myInfo/backupDelete";
    public static final String CALENDAR_BACKUP_DETAIL = SERVER_URL+"myInfo/backupDetail";

    /**
     * *************************************************账户安全记录模块***********************************************
     */
    /**
     * 验证码验证 服务器填充
     */
    public static final String VEFICATCODE_URL = SERVER_URL+"veficatCode";
    /**
     * 验证结果验证 服务器填充
     */
    public static final String checkMember_URL = SERVER_URL+"cljj/api/checkMember";

    /**
     * 安全中心记录
     */
    public static final String SERCURITYINDEX_URL = SERVER_URL+"account/api/securityIndex";
    /**
     * 查看账户
     */
    public static final String USERINFO_URL = SERVER_URL+"userinfo";
    /**
     * 修改登录密码
     */
    public static final String UPADTELOGIN_URL = SERVER_URL+"account/api/updateLoginPassword";
    /**
     * 修改登录实名验证绑定判断
     */
    public static final String VERIFY_PAYMENT = SERVER_URL+"account/api/verifyPayment";
    /**
     * 更新支付密码
     */
    public static final String UPDATPAYMENTPASSWORD_URL = SERVER_URL+"account/api/updatePaymentPassword";
    /**
     * UPDATPAYMENTPASSWORD_URL, UPDATEPAYMENTPASWORD_URL and RESETPASSWORDS_URL all resolve to
     * account/api/updatePaymentPassword.
     */
    public static final String UPDATEPAYMENTPASWORD_URL = SERVER_URL+"account/api/updatePaymentPassword";
    /**
     * Sits under cljj/api alongside checkMember_URL and the fund constants that follow.
     */
    public static final String CIJJTEST_URL = SERVER_URL+"cljj/api/test";


    /**
     * 找回登录密码  * *找回登录密码验证码验证
     */
    public static final String VERRFYPWDCODE_URL = SERVER_URL+"account/api/verifyPwdCode";

    /**
     * 上传头像
     **/
    public static final String IMGEFILLEUPLOAD_URL = SERVER_URL+"account/api/imageFileUpload";

    /**
     * 找回登录密码
     */
    public static final String RESETPASSWORD_URL = SERVER_URL+"account/api/reSetPassword";
    /**
     * 发送重置密码
     **/
    public static final String SENDRESETPWD_URL = SERVER_URL+"account/api/sendResetPwdSms";
    /*修改昵称*/
    public static final String SAVENICKNAME_URL = SERVER_URL+"account/api/saveNickName";
    /**
     * 忘记支付密码
     */
    public static final String RESETPAYMENTPASSWORD_URL = SERVER_URL+"account/api/reSetPaymentPassword";
    /**
     * 重置支付密码
     */
    public static final String RESETPASSWORDS_URL = SERVER_URL+"account/api/updatePaymentPassword";

    /**
     * *************************************************登录************************************************
     */
    public static final String CANSIGN = SERVER_URL + "canSign";
    /**
     * CANSIGN and LOGIN are appended straight to the base with no module folder.
     */
    public static final String LOGIN = SERVER_URL + "loginCheck";
    /**
     * Written out in full rather than built from SERVER_URL, so changing the base does not affect
     * it; it also carries its own query parameter.
     */
    public static final String CALLBACK_URL = "http://applogin.example?target=MyFundList";
    /**
     * ***********************************************理财模块*************************************
     */
    /**
     * 风险测评
     */
    public static final String RISKTEST_URL = SERVER_URL+"cljj/api/riskTest";
    /**
     * 基金账号创建
     */
    public static final String fundsPasswd_URL = SERVER_URL+"cljj/api/createAccount";
    /**
     * 买基金
     */
    public static final String buyFundsBefore_URL = SERVER_URL+"cljj/api/buyFundsBefore";
    /*购买基金*/
    public static final String buyFunds_URL = SERVER_URL+"cljj/api/buyFunds";
    /**
     * 绑定基金银行卡 *
     */
    public static final String bindBankFirst_URL = SERVER_URL+"cljj/bankApi/bindBankFirst";
    /**
     * 第二次绑定银行卡   *
     */
    public static final String bindBankTwo_URL = SERVER_URL+"cljj/bankApi/bindBankTwo";
    public static final String getAlreadyBindCard_URL = SERVER_URL+"/cljj/bankApi/getAlreadyBindCard";
    /**
     * Unlike the constant above, this path has no leading slash, so it joins the base with a
     * single separator.
     */
    public static final String getCanBindCard_URL = SERVER_URL+"cljj/bankApi/getCanBindCard";
    /**
     * 基金 账户资料
     */
    public static final String FundBaseInfo_URL = SERVER_URL+"cljj/api/fundBaseInfo";
    /**
     * 基金买卖佣金
     */
    public static final String fundBrokerage_URL = SERVER_URL+"cljj/api/fundBrokerage";
    /**
     * 赎回基金  *
     */
    public static final String SELLFUNDS_URL = SERVER_URL+"cljj/api/sellFunds";

    /*基金*/
    public static final String FUND_ACCOUNT = SERVER_URL+"fund/fund-account";
    /**
     * The fund/ constants use hyphenated path segments, so names with underscores map to hyphens
     * in the URL, for example FUND_ACCOUNT_HISTORY becomes fund/fund-account-history.
     */
    public static final String FUND_ACCOUNT_HISTORY = SERVER_URL+"fund/fund-account-history";
    public static final String FUND_BOND_CHANGE = SERVER_URL+"fund/fund-bond-change";
    public static final String FUND_BUY = SERVER_URL+"fund/fund-buy";
    public static final String FUND_HOLDING_NEW = SERVER_URL+"fund/fund-holding-new";
    public static final String FUND_HOT_WORD = SERVER_URL+"fund/hot-word";
    public static final String FUND_INDEX = SERVER_URL+"fund/fund-index";
    public static final String FUND_INFO_NEW = SERVER_URL+"fund/fund-info-new";
    public static final String FUND_MOVE_SELECT = SERVER_URL+"fund/fund-move-select";
    public static final String FUND_NEW_LIST = SERVER_URL+"fund/fund-new-list";
    /**
     * Resolves to fund-new-list-new, a different path from FUND_NEW_LIST.
     */
    public static final String FUND_NEW_SecondLIST = SERVER_URL+"fund/fund-new-list-new";
    public static final String FUND_ORDER_CANCEL = SERVER_URL+"fund/fund-order-cancel";
    public static final String FUND_REDEEM_NEW = SERVER_URL+"fund/fund-redeem-new";
    public static final String FUND_SEARCH = SERVER_URL+"fund/fund-search";
    public static final String FUND_TOLOGIN = SERVER_URL+"fund/toLogin";
    /**
     * Note the constant name begins FUN_ rather than FUND_.
     */
    public static final String FUN_ACCOUNT_TYPE2 = SERVER_URL+"fund/fund-account-type2";
    /**
     * 图片
     **/
    public static String FILE_NAME = "/content_pic.png";
    /**
     * 图片
     **/
    public static String FILE_NAME2="/content_pic_new.png";

    /*查询聊天关系*/
    public static final String GETRelationship_URL=SERVER_URL +"customerService/findChatNexus";
    /*生成聊天关系*/
    public static final String createRelationship_URL=SERVER_URL +"customerService/saveChatNexus";
    public static final String findServiceList_URL=SERVER_URL +"/customerService/findServiceList";
    /**
     * The token path uses a rongyun/ module prefix.
     */
    public static final String RONGCLOUD_GET_TOKEN=SERVER_URL +"rongyun/getToken";
    /*绑定手机号码*/
    public static final String bindPhone_URL=SERVER_URL +"thirdlogin/bindPhone";
    /**
     * The thirdlogin/ constants cover phone binding and two separate user-info paths.
     */
    public static final String qqUserInfo_URL=SERVER_URL +"thirdlogin/qqUserInfo";
    public static final String weixinUserInfo_URL=SERVER_URL +"thirdlogin/weixinUserInfo";
    /*门店*/
    public static final String CHOOSE_STORE=SERVER_URL +"chooseStore";
    /**
     * CHOOSE_STORE and SELECT_STORE_LIST sit directly under the base; the next four store
     * constants use store/api/.
     */
    public static final String SELECT_STORE_LIST=SERVER_URL +"selectStoreList";
    public static final String findBindMsg_URL=SERVER_URL +"store/api/findBindMsg";
    public static final String searchList_URL=SERVER_URL +"store/api/searchList";
    public static final String searchStore_URL=SERVER_URL +"store/api/searchStore";
    /**
     * The constant name says "detail", but the path requested is store/api/findByStoreId.
     */
    public static final String storedetail_URL=SERVER_URL +"store/api/findByStoreId";
    /**
     * ***********************************************团购专区模块*************************************
     */
    public static final String JoinTogetherMemu_URL=SERVER_URL +"fightGroups/groupsList";
    /**
     * 团购专区商品
     */
    public static final String groupGoodsList_URL=SERVER_URL +"fightGroups/groupGoodsList";
    /**
     * 限时限量
     */
    public static final String limitGoodsList_URL=SERVER_URL +"fightGroups/limitGoodsList";
    /**
     * 美容商城
     */
    public static final String SearchService_URL=SERVER_URL +"beautiMall/main";
    /**
     * 获取商品分类列表
     */
    public static final String selectGoodsMenu_MENU=SERVER_URL +"mall/selectGoodsMenu";

    /**
     * 获取商品分类列表(搜索页面使用)
     */
    public static final String goodsSearch_URL=SERVER_URL +"beautiMall/goodsSearch";
    /**
     * 获取商品分类列表(搜索页面使用)新数据
     */
    public static final String newGoodsSearch_URL=SERVER_URL +"beautiMall/newGoodsSearch";
    /**
     * 推荐
     */
    public static final String homerecommend_URL=SERVER_URL +"home/community";

}
