/*
 * Static helpers for pages: toasts, a click throttle, screen and network queries, version text,
 * number masking and validation, date text conversion, a floating like animation, ordering of
 * optional funds and opening a customer-service chat. The only mutable static state is
 * lastClickTime, which isFastDoubleClick reads and writes. Masking goes through mask and date
 * conversion through convert, and listSort asks sortValue for each compared item. The two
 * customer-service pickers show a list dialog and hand the chosen entry to
 * startCustomerServiceChat, which updates the current user before opening the RongIM private chat.
 */
package com.syronix.tool;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.dialog.ListDialogFragment;
import com.syronix.dialog.ListDialogNewFragment;
import com.syronix.entity.account.ServiceListBean;
import com.syronix.entity.account.UserInfo;
import com.syronix.entity.fund.FundOptionalBean;
import com.syronix.global.Config;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.MXApplication;
import com.syronix.util.AbToastUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.rong.imkit.RongIM;

/**
 * 通用工具：提示、防重复点击、屏幕尺寸、网络、版本、号码掩码与校验、日期文字转换、点赞动画、
 * 自选基金排序，以及选择在线客服并发起聊天。
 */
public class Tool {

    /**
     * 两次点击的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Shared by every caller, so a tap on one button within 500 ms of a tap on another also counts
     * as a double click. It moves only when a click is accepted: taps at 1000, 1300 and 1600 ms
     * give false, true and false, because 1600 is measured from 1000.
     */
    private static long lastClickTime;

    public static void showTextToast(Context context, String text) {
        AbToastUtil.showToast(context, text);
    }

    /**
     * 距上次点击不到500毫秒时为true（调用方忽略这次点击）
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getWindowWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, and the height is then
        // reported as 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null and the result is false.
        return info != null && info.isConnected();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 按"."分段逐段比较版本号，如("1.2.10", "1.2.7")
     *
     * @return version1较新为1，较旧为-1，相同为0
     */
    public static int compare(String version1, String version2) {
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            // Missing segments count as 0, so "1.2" equals "1.2.0". Segments compare as numbers,
            // so "1.2.10" against "1.2.7" gives 1, where a string comparison would not. A segment
            // that is not an integer makes parseInt throw NumberFormatException.
            int n1 = i < v1.length ? Integer.parseInt(v1[i]) : 0;
            int n2 = i < v2.length ? Integer.parseInt(v2[i]) : 0;
            if (n1 != n2) {
                return n1 > n2 ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * 读取assets下的文件（如模拟数据json），读不到时为""
     */
    public static String getJsonFromAssets(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // The whole file is buffered in memory and decoded as UTF-8.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 11位手机号，1开头、第二位3-9
     */
    public static boolean isMobileNOS(String mobile) {
        // Example: "13812345678" passes, "12812345678" fails on its second digit, and null is
        // false without reaching the regex.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * null、""或只有空白时为true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 是否为有效的身份证号码（见IDCard）
     */
    public static boolean validatePersonalId(String id) {
        return IDCard.IDCardValidate(id).equals("");
    }

    /**
     * 是否为整数文字，如"12"
     */
    public static boolean toInteger(String str) {
        try {
            // Also false for null, for decimals such as "12.5" and for values beyond the int
            // range, since parseInt throws NumberFormatException for all of them.
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 银行卡号只显示后4位，如"**** **** **** 1234"
     */
    public static String changeBankAccount(String account) {
        // Math.max keeps the start index at 0 for accounts shorter than four characters, which are
        // shown whole after the stars, e.g. "123" gives "**** **** **** 123".
        return "**** **** **** " + account.substring(Math.max(0, account.length() - 4));
    }

    /**
     * 身份证号只显示前6位和后4位
     */
    public static String changeIdentity(String id) {
        return mask(id, 6, 4);
    }

    /**
     * 身份证号只显示首位和后4位（共5位）
     */
    public static String changeIdentityFive(String id) {
        return mask(id, 1, 4);
    }

    /**
     * 手机号显示为"138****5678"
     */
    public static String changeMobile(String mobile) {
        return mask(mobile, 3, 4);
    }

    /**
     * 手机号只显示前3位和后2位，如"138******78"
     */
    public static String changeMobile2(String mobile) {
        return mask(mobile, 3, 2);
    }

    /**
     * 保留前head位和后tail位，中间每位换成"*"；不够长时原样返回
     */
    private static String mask(String text, int head, int tail) {
        // Null also comes back unchanged.
        if (text == null || text.length() <= head + tail) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, head));
        // One star per hidden character: for "13812345678" with head 3 and tail 4, positions 3 to
        // 6 become stars, giving "138****5678"; an 18-character ID with head 1 and tail 4 gets 13
        // stars.
        for (int i = head; i < text.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - tail)).toString();
    }

    /**
     * 金额保留两位小数并按千位分隔，如"12345.6"得"12,345.60"；不是数字时原样返回
     */
    public static String toDivAccount2(String money) {
        try {
            return new DecimalFormat("#,##0.00").format(Double.parseDouble(money));
        } catch (NumberFormatException | NullPointerException e) {
            // Double.parseDouble throws NullPointerException for null and NumberFormatException
            // for other non-numbers, and both cases return the input as it is.
            return money;
        }
    }

    /**
     * 价格区间文字：只有下限为"100以上"，只有上限为"100以下"，否则"50-100"
     */
    public static String formatPriceRange(String lowPrice, String highPrice) {
        // The high-price check runs first, so when both prices are blank the result is lowPrice
        // followed by 以上.
        if (isBlank(highPrice)) {
            return lowPrice + "以上";
        }
        if (isBlank(lowPrice)) {
            return highPrice + "以下";
        }
        return lowPrice + "-" + highPrice;
    }

    /**
     * 从"yyyy-MM-dd HH:mm"中取日，如"2017-05-08 10:00"得"08"
     */
    public static String toDay(String time) {
        // A date part without two '-' separators makes the [2] index throw
        // ArrayIndexOutOfBoundsException.
        return time.split(" ")[0].split("-")[2];
    }

    /**
     * 月或日补足两位，如"3"得"03"
     */
    public static String toDays(String num) {
        // Only length 1 is padded; "" and longer strings come back unchanged.
        return num.length() == 1 ? "0" + num : num;
    }

    /**
     * 优惠券日期：取"yyyy-MM-dd ..."的日期部分，显示为"yyyy.MM.dd"
     */
    public static String getCouponData(String time) {
        // Example: "2017-05-08 10:00" keeps "2017-05-08" and becomes "2017.05.08"; strings of ten
        // characters or fewer only get their dashes replaced.
        String date = time.length() > 10 ? time.substring(0, 10) : time;
        return date.replace("-", ".");
    }

    /**
     * "MM-dd"转成"MM月dd日"，如"03-07"得"03月07日"
     */
    public static String getTime(String monthDay) {
        return convert(monthDay, "MM-dd", "MM月dd日");
    }

    /**
     * "yyyy年MM月dd日"转成"yyyy-MM-dd"
     */
    public static String getData(String date) {
        return convert(date, "yyyy年MM月dd日", "yyyy-MM-dd");
    }

    /**
     * 无法解析时原样返回
     */
    private static String convert(String text, String from, String to) {
        try {
            // Parses with the source pattern and formats with the target one, e.g.
            // getData("2017年05月08日") gives "2017-05-08".
            return new SimpleDateFormat(to).format(new SimpleDateFormat(from).parse(text));
        } catch (ParseException e) {
            return text;
        }
    }

    /**
     * 比较两个"yyyy-MM"月份
     *
     * @return time1晚于time2时为true
     */
    public static boolean TimeCompare(String time1, String time2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        try {
            // Equal months give false, and so does any text that fails to parse.
            return format.parse(time1).after(format.parse(time2));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 点赞成功：在textView上方飘出一个"+1"并渐隐
     */
    public static void like(Activity activity, TextView textView) {
        if (textView.getWindowToken() == null) {
            // The popup is anchored to textView, so a view that is not yet attached to a window is
            // skipped.
            return;
        }
        TextView plus = new TextView(activity);
        plus.setText("+1");
        plus.setTextColor(textView.getCurrentTextColor());
        plus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize());
        final PopupWindow popup = new PopupWindow(plus, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // showAsDropDown places the popup below the anchor; the negative offset of two view
        // heights lifts its top to about one height above the text view.
        popup.showAsDropDown(textView, 0, -2 * textView.getHeight());

        AnimationSet set = new AnimationSet(true);
        // Moves the label up by its own height while the alpha animation fades it out over the
        // same 800 ms.
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(800);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                popup.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        plus.startAnimation(set);
    }

    /**
     * 自选基金排序（就地）
     *
     * @param sortKey  0按index选中的涨幅排序，其它按净值nav排序
     * @param rankType 1从高到低，2从低到高，其它不排序
     * @param index    涨幅：0日、1近一周、2近一个月、3近三个月、4近六个月、5今年来、6近一年（与FundOptionalAdapter一致）
     */
    public static void listSort(final int sortKey, int rankType, final int index, ArrayList<FundOptionalBean> list) {
        if (rankType != 1 && rankType != 2) {
            return;
        }
        Comparator<FundOptionalBean> ascending = new Comparator<FundOptionalBean>() {
            @Override
            public int compare(FundOptionalBean b1, FundOptionalBean b2) {
                return Double.compare(sortValue(b1, sortKey, index), sortValue(b2, sortKey, index));
            }
        };
        // Descending order is the reverse of the ascending comparator. Collections.sort is stable,
        // so items with equal values keep their relative order. Example with nav values "1.2",
        // "abc", "0.9": rankType 1 gives 1.2, 0.9, abc, and rankType 2 gives abc, 0.9, 1.2.
        Collections.sort(list, rankType == 1 ? Collections.reverseOrder(ascending) : ascending);
    }

    /**
     * 不是数字的值排在最低
     */
    private static double sortValue(FundOptionalBean bean, int sortKey, int index) {
        String value;
        // Any sortKey other than 0 uses nav and ignores index; index 0 and any value outside 1 to
        // 6 fall through to the day rate.
        if (sortKey != 0) {
            value = bean.getNav();
        } else if (index == 1) {
            value = bean.getWeek_rate();
        } else if (index == 2) {
            value = bean.getMon_rate1();
        } else if (index == 3) {
            value = bean.getMon_rate3();
        } else if (index == 4) {
            value = bean.getMon_rate6();
        } else if (index == 5) {
            value = bean.getYear_rate0();
        } else if (index == 6) {
            value = bean.getYear_rate1();
        } else {
            value = bean.getDay_rate();
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            // -Double.MAX_VALUE is the lowest finite double, so unparsable values sort below every
            // real number.
            return -Double.MAX_VALUE;
        }
    }

    /**
     * 选择当前用户的在线客服并发起聊天
     *
     * @param isMainStore true为平台（总店）客服adminServiceList，false为商家客服sellerServiceList
     */
    public static void SelectCustomerService(final Context context, boolean isMainStore) {
        UserInfo user = MXApplication.mApp.getUser_2();
        if (user == null) {
            showTextToast(context, "请先登录");
            return;
        }
        final List<ServiceListBean> list = isMainStore ? user.getAdminServiceList() : user.getSellerServiceList();
        // A missing list and an empty one end with the same toast, and no dialog is created.
        if (list == null || list.size() == 0) {
            showTextToast(context, "暂无在线客服");
            return;
        }
        new ListDialogFragment(context, list, new ListDialogFragment.IResultListener() {
            @Override
            public void SelectResult(int pos) {
                // The callback receives the position of the picked row, which is used as an index
                // into the same list.
                startCustomerServiceChat(context, list.get(pos));
            }
        });
    }

    /**
     * 从店铺的客服列表中选择客服并发起聊天
     *
     * @param saveNexus 为true时先保存会员与店铺的聊天关系（之后出现在聊天关系列表中）
     */
    public static void SelectCustomerServicenew(final Context context, final Activity activity, final boolean saveNexus,
                                                final List<ServiceListBean> list, final String storeId) {
        new ListDialogNewFragment(context, list, new ListDialogFragment.IResultListener() {
            @Override
            public void SelectResult(int pos) {
                ServiceListBean bean = list.get(pos);
                if (saveNexus) {
                    HttpParams params = new HttpParams();
                    // The member id comes from the current user as read at selection time.
                    params.put("memberId", MXApplication.mApp.getUser_2().getMemberId());
                    params.put("storeId", storeId);
                    params.put("customerServiceId", bean.getCustomerServiceId());
                    // The request is not awaited, so the chat opens right away. This callback
                    // overrides only onSucceed, so a failed request goes to the default onError,
                    // which does nothing, and no loading dialog is shown.
                    HttpUtils.post(Config.createRelationship_URL, params, new HttpCallBack(activity) {
                        @Override
                        public void onSucceed(JSONObject result, String code, String message) {
                        }
                    });
                }
                startCustomerServiceChat(context, bean);
            }
        });
    }

    /**
     * 记下当前客服的头像和昵称（聊天页显示），打开与该客服的单聊
     */
    private static void startCustomerServiceChat(Context context, ServiceListBean bean) {
        UserInfo user = MXApplication.mApp.getUser_2();
        // The current user object is updated and handed back through setUser before the chat
        // starts, so the chat page can read this service's avatar and nickname.
        user.setCurrentCustomerServiceAvatar(bean.getCustomerServiceLogo());
        user.setCurrentCustomerNickName(bean.getCustomerServiceName());
        MXApplication.mApp.setUser(user);
        // The customer-service id is the chat target and the service name is the chat title.
        RongIM.getInstance().startPrivateChat(context, bean.getCustomerServiceId(), bean.getCustomerServiceName());
    }
}
