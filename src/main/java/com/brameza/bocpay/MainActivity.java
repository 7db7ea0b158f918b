/*
 * Main menu screen with four fixed tiles and a banner strip. The layout's views are looked up in
 * initViews, and the tile and header listeners are wired in initData. initListeners sizes the
 * widgets and builds a fixed list of four Function entries. A tile tap picks an entry by position
 * and passes its login flag, code and parameters to jumpToPage. Each onResume refreshes the school
 * name and the login indicator, and starts a banner load when the shared online flag is set. The
 * back key uses a static flag and a 2000 ms timer so that a second press exits the app.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.settings.LoginPrefs;
import com.brameza.bocpay.utils.FunctionKind;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brameza.common.text.StringUtils;
import brameza.common.util.ActivityCollector;
import brameza.common.util.ScreenAdapter;
import brameza.core.callback.ParamSubmitter;
import brameza.core.domain.BannerPic;
import brameza.core.domain.Function;

/**
 * 主页面 活动 Activity
 *
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    /** 切换 学校 标签栏 */
    private LinearLayout titleLayout;
    /** 上 黄色部分 */
    private LinearLayout titleBackground;
    /**
     * Doubles as a click target that opens the school picker; its text is reloaded on every
     * resume.
     */
    private TextView schoolNameText;
    /** 应用缓存 */
    private LoginPrefs store;

    /**
     * Filled in initListeners in tile order: 0 tuition, 1 basic info, 2 trade query, 3 personal
     * settings. onClick depends on these fixed positions, so reordering the list changes which
     * tile opens what.
     */
    private List functions;

    /** 缴费中心 根布局 标识 */
    private LinearLayout jfzxLayout;

    /** 个人信息 根布局 标识 */
    private LinearLayout grxxLayout;
    /** 交易查询 根布局 标识 */
    private LinearLayout zxcxLayout;
    /** 个人设置 根布局 标识 */
    private LinearLayout grszLayout;

    /** 缴费中心 标识 */
    private ImageView jfzxIcon;
    /** 个人信息 标识 */
    private ImageView grxxIcon;
    /** 交易查询 标识 */
    private ImageView zxcxIcon;
    /** 个人设置 标识 */
    private ImageView grszIcon;
    /**
     * Static, so it is shared by every instance. It is set on the first Back press; a Back press
     * while it is still set exits the app.
     */
    static Boolean exitPending = false;
    ParamSubmitter dataService;

    /**
     * Its children are rebuilt from scratch on each showBanners call.
     */
    private ViewFlipper bannerFlipper;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    /**
     * 控件 找到
     */
    @Override
    protected final void initViews() {
        titleBackground = (LinearLayout) findViewById(R.id.ll_main_title_background);
        titleLayout = (LinearLayout) findViewById(R.id.ll_main_title);
        // 切换 标签 控件
        schoolNameText = (TextView) findViewById(R.id.tv_main_schoolname);
        // 缴费中心 根布局 标识
        jfzxLayout = (LinearLayout) findViewById(R.id.ll_main_jfzx);
        // 个人信息 根布局 标识
        grxxLayout = (LinearLayout) findViewById(R.id.ll_main_grxx);
        // 交易查询 根布局 标识
        zxcxLayout = (LinearLayout) findViewById(R.id.ll_main_zxcx);
        // 个人设置 根布局 标识
        grszLayout = (LinearLayout) findViewById(R.id.ll_main_grsz);
        // 缴费中心 标识
        jfzxIcon = (ImageView) findViewById(R.id.iv_main_jfzx);
        // 个人信息 标识
        grxxIcon = (ImageView) findViewById(R.id.iv_main_grxx);
        // 交易查询 标识
        zxcxIcon = (ImageView) findViewById(R.id.iv_main_zxcx);
        // 个人设置 标识
        grszIcon = (ImageView) findViewById(R.id.iv_main_grsz);
        bannerFlipper = (ViewFlipper) findViewById(R.id.mViewFliper_vf);

    }

    /**
     * Builds one ImageView per BannerPic, and the image loader fetches each by URL. The banner
     * drawable is shown while an image loads, when its URL is empty, or when it fails. Flipping
     * only runs when there are at least two banners.
     */
    protected final void showBanners(List banners) {
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // 使用DisplayImageOptions.Builder()创建DisplayImageOptions
        displayOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showStubImage(R.drawable.banner) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.banner) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.banner) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .build(); // 创建配置过得DisplayImageOption对象

        // Sized to the banner count; with an empty list the loop is skipped and the flipper ends
        // up empty.
        ImageView[] imageViews = new ImageView[banners.size()];

        // Clears the old banners so that a repeat call replaces them instead of appending.
        bannerFlipper.removeAllViews();
        // 实现自动滚动
        for (int i = 0; i < imageViews.length; i++) {
            // 将图片装入ImageView数组
            imageViews[i] = new ImageView(this);
            imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            bannerFlipper.addView(imageViews[i]);

            // Every element must be a BannerPic, or the cast throws ClassCastException.
            BannerPic banner = (BannerPic) banners.get(i);
            String bannerUrl = banner.getPicPath();

            imageLoader.displayImage(bannerUrl, imageViews[i], displayOptions);
        }

        // Stopping first means that a reload down to one banner leaves a still frame. With two or
        // more banners, flipping restarts under the new settings.
        if (bannerFlipper.isFlipping())
            bannerFlipper.stopFlipping();
        // 添加闪动动画及设置动画属性
        if (bannerFlipper.getChildCount() > 1) {
            Animation rInAnim = AnimationUtils
                    .loadAnimation(MainActivity.this, R.anim.left_in);
            Animation rOutAnim = AnimationUtils.loadAnimation(
                    MainActivity.this, R.anim.right_out);
            bannerFlipper.setInAnimation(rInAnim);
            bannerFlipper.setOutAnimation(rOutAnim);
            bannerFlipper.setAutoStart(true);
            // Each banner stays on screen for 3.5 seconds.
            bannerFlipper.setFlipInterval(3500);
            // Auto-start was just enabled and flipping was stopped above, so this condition holds
            // whenever this branch runs.
            if (bannerFlipper.isAutoStart() && !bannerFlipper.isFlipping()) {
                bannerFlipper.startFlipping();
            }

        }
    }

    /**
     * 组建 数据处理
     */
    @Override
    protected final void initData() {
        // 缴费中心 标识 注册事件监听器
        jfzxLayout.setOnClickListener(this);
        // 个人信息 标识 注册事件监听器
        grxxLayout.setOnClickListener(this);
        // All three views report to this activity's onClick, which tells them apart by view id.
        zxcxLayout.setOnClickListener(this);
        grszLayout.setOnClickListener(this);
        schoolNameText.setOnClickListener(this);
        // The header button and the header layout get separate listener classes.
        headerTypeButton
                .setOnClickListener(new MainBasicInfoClickListener(this));
        headerTypeLayout.setOnClickListener(new BasicInfoClickListener(this));
    }

    /**
     * 初始化布局 页面
     */
    @Override
    protected final void initListeners() {
        // 切换 标签标题 图标
        headerTitleLayout.setVisibility(View.VISIBLE);
        // 隐藏左边的 返回按钮
        headerBackButton.setVisibility(View.INVISIBLE);
        // 切换 标签 功能 隐藏
        headerTitle.setVisibility(View.INVISIBLE);
        // 基本信息 按钮
        headerTitleIconLayout.setVisibility(View.VISIBLE);

        ScreenAdapter.setDefaultHeightLayout(this, bannerFlipper,
                "LinearLayout");
        // 调整上方 黄色部分 大小
        ScreenAdapter.setFullWidthLayout(this, titleBackground, 120f,
                "LinearLayout");
        // 缴费中心 标识 大小 布局
        ScreenAdapter.setLayoutSize(this, jfzxIcon, 122f, 122f,
                "LinearLayout");
        // 个人信息 标识 大小 布局
        ScreenAdapter.setLayoutSize(this, grxxIcon, 122f, 122f,
                "LinearLayout");
        // 交易查询 标识大小 布局
        ScreenAdapter.setLayoutSize(this, zxcxIcon, 122f, 122f,
                "LinearLayout");
        // 个人设置 标识大小 布局
        ScreenAdapter.setLayoutSize(this, grszIcon, 122f, 122f,
                "LinearLayout");
        // 学校应用配置
        store = new LoginPrefs(this);
        store.getSchoolCode();
        // Adding order fixes the indices used in onClick, so the four add calls below must stay in
        // tile order.
        List temp = new ArrayList();
        // 封装 图标控件 功能项
        Function jfzx = new Function(1, 0, FunctionKind.TuiTion.getCode(),
                true, true, true, FunctionKind.TuiTion.getIconId(), 1, "",
                FunctionKind.TuiTion.getName(), false);
        Function xjzl = new Function(2, 0, FunctionKind.BasicInfo.getCode(),
                true, true, true, FunctionKind.BasicInfo.getIconId(), 2, "",
                FunctionKind.BasicInfo.getName(), false);
        Function zxcx = new Function(5, 0, FunctionKind.TradeQuery.getCode(),
                true, true, true, FunctionKind.TradeQuery.getIconId(), 5, "",
                FunctionKind.TradeQuery.getName(), false);
        Function grsz = new Function(6, 0, FunctionKind.PerSetting.getCode(),
                true, true, false, FunctionKind.PerSetting.getIconId(), 6, "",
                FunctionKind.PerSetting.getName(), false);
        temp.add(jfzx);
        temp.add(xjzl);
        temp.add(zxcx);
        temp.add(grsz);
        functions = temp;// 找到 功能列表

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate; the findViewById calls in initViews return
        // views only after this layout is in place.
        setContentView(R.layout.main2);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The tapped row carries its need-login flag, function code and parameters as text in
        // hidden views; these are read back here.
        TextView needLoginView = (TextView) view
                .findViewById(R.id.tv_main_item_isneedlogin);
        String code = ((TextView) view.findViewById(R.id.tv_main_item_code))
                .getText().toString();
        String paras = ((TextView) view.findViewById(R.id.tv_main_item_paras))
                .getText().toString();

        // The flag text is turned into a boolean by StringUtils.isTrue, the same test openFunction
        // uses.
        boolean needLogin = StringUtils.isTrue(needLoginView.getText()
                .toString());
        Log.i("cardpay", " code:" + code + " paras:");

        // Both list-item taps and tile taps end in jumpToPage with the same three values.
        jumpToPage(needLogin, code, paras);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_main_schoolname:
                // The extra asks the school picker to show its back button.
                Intent intent = new Intent(this, SelectSchoolActivity.class);
                intent.putExtra("isVisibleBackBt", true);
                startActivity(intent);
                break;
            // 缴费中心
            case R.id.ll_main_jfzx:
                openFunction(functions, 0);
                break;
            // 个人信息
            case R.id.ll_main_grxx:
                openFunction(functions, 1);
                break;
            // 交易查询
            case R.id.ll_main_zxcx:
                openFunction(functions, 2);
                break;
            // 个人设置
            case R.id.ll_main_grsz:
                openFunction(functions, 3);
                break;

            default:
                break;
        }
    }

    /**
     * 打开 功能列表 中 指定位置 的功能
     */
    private void openFunction(List functionList, int index) {
        // Null before initListeners has built the list. The index must be 0 to 3, or get throws.
        if (functionList != null) {
            // The need-login value is turned into a string by appending "" so that it can go
            // through the same StringUtils.isTrue check as the item rows.
            jumpToPage(
                    StringUtils.isTrue(((Function) functionList.get(index)).getIsNeedLogin()
                            + ""), ((Function) functionList.get(index)).getCode(),
                    ((Function) functionList.get(index)).getParas());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A new Timer is created on each Back press, even when no task is scheduled on it.
            Timer timer = new Timer();
            if (exitPending == false) {
                exitPending = true;
                Toast.makeText(getBaseContext(), "再按一次返回键退出程序",
                        Toast.LENGTH_SHORT).show();
                // The task is scheduled to run 2000 ms after the first press.
                TimerTask task = new ResetFlagTask(this);
                // 2000毫秒内按下返回键，则退出程序
                timer.schedule(task, 2000);
            } else {
                // Closes every activity tracked by the collector and then kills this process, so
                // nothing is left running in the background.
                ActivityCollector.getInstance().finishAll();
                // 避免程序在后台执行，退出时需要关闭该进程
                android.os.Process.killProcess(android.os.Process.myPid());

            }

        }
        // Returns false for every key, Back included, and never calls the super implementation.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a school picked in SelectSchoolActivity shows on return.
        schoolNameText.setText(store.getSchoolName());

        headerTypeLayout.setVisibility(View.VISIBLE);

        // The user counts as logged in exactly when the session token is non-empty, which hides
        // the login label in the header.
        boolean isLogin = !StringUtils.isEmpty(getSessionToken());
        // 判断登陆
        if (isLogin){
            headerLoginText.setVisibility(View.GONE);
        }else{
            headerLoginText.setVisibility(View.VISIBLE);
        }

        // 显示 顶部 banner
        if (MyApplication.isOnline) {
            // The static flag is cleared before the task starts, so banners load once each time
            // the flag is set, not on every resume.
            MyApplication.isOnline = false;
            new LoadBannerTask(this).execute();
        }
    }

}
