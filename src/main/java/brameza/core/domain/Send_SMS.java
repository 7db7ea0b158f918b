/*
 * A compound view that pairs an input box for the received SMS code with a button that requests a
 * code and then counts down before another request is allowed. Set the server address, app code
 * and token before the button is clicked: the click hands appCode and token to MyAsync, and
 * MyAsync reads serverURL from this view. A click disables the button and starts a chain of
 * one-second handler messages. Each message decrements recLen and relabels the button; at zero the
 * button is enabled again and recLen is reset from quantime. Icons are scaled against a 1080-pixel
 * design width.
 */
package brameza.core.domain;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import brameza.core.DrawableIds;
import brameza.core.LayoutIds;
import brameza.core.ViewIds;

/**
 * 使用说明<br>
 * xml中调用布局控件<br>
 * Get_SMS_MG 获取输入框信息 也就是短信验证码<br>
 * SetServerURL 方法设置服务器地址<br>
 * SetTime 设置倒计时 单位：秒 <br>
 * SetappCode应用标识 <br>
 * Settoken 设置token口令
 *
 */
public class Send_SMS extends LinearLayout {
    /**
     * Location codes for setImg that pick the compound-drawable slot: left, top, right or bottom.
     */
    public final static int LEFT = 1;
    public final static int TOP = 2;
    public final static int RIGHT = 3;
    public final static int BOTTOM = 4;
    // 默认屏幕像素
    private static float WIDTH = 1080f;
    private static float HEIGHT = 1920f;

    final Button btu_send_sms;
    final Context mContext;
    private final EditText ed_send_sms;
    String appCode;
    /**
     * Seconds left in the current countdown, lowered by the handler on each tick.
     */
    int recLen = 60;
    String serverURL = "";
    String token = "";
    /**
     * Full countdown length that recLen is restored to when a countdown ends, so the next click
     * starts from the same value.
     */
    int quantime = 60;
    private Boolean isshowtxtleftpic = true;

    public View retView() {
        return ed_send_sms;
    }

    public Send_SMS(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Attaching to this layout places the inflated children inside this view, so the
        // findViewById calls below can find the button and the input box.
        LayoutInflater.from(context).inflate(LayoutIds.send_sms, this, true);//Send_SMS布局id
        this.btu_send_sms = (Button) this
                .findViewById(ViewIds.btu_send_sms);
        this.ed_send_sms = (EditText) this
                .findViewById(ViewIds.ed_send_sms);
        btu_send_sms.setOnClickListener(clickListener);
        // The sizes are design pixels relative to the 1080-pixel reference width; AdaptDrawableImg
        // scales them to the real screen.
        AdaptDrawableImg(mContext, DrawableIds.sms_btn_icon, LEFT, btu_send_sms, 53, 52);
        AdaptDrawableImg(mContext, DrawableIds.sms_input_icon, LEFT, ed_send_sms, 54, 56);

    }

    /**
     * 返回验证码。
     *
     * @return
     */
    public String Get_SMS_MG() {
        String resultString = "";
        // Any exception while reading the text is swallowed, and the empty string is returned.
        try {
            resultString = ed_send_sms.getText().toString().trim();
        } catch (Exception e) {
        }
        return resultString;
    }

    /**
     * 设置服务器地址
     *
     * @param ServerURL
     */
    public void SetServerURL(String ServerURL) {
        this.serverURL = ServerURL;
    }

    /**
     * 设置时间 单位：秒，仅大于0时生效。
     *
     * @param times
     */
    public void SetTime(int times) {
        // Zero or negative values are ignored, so the previous length stays (60 by default). Both
        // counters change, so a call made during a countdown also changes the seconds left.
        if (times > 0) {
            this.recLen = times;
            this.quantime = times;
        }
    }

    /**
     * 设置应用标识
     *
     * @param AppCode
     */
    public void SetappCode(String AppCode) {
        this.appCode = AppCode;
    }

    /**
     * 设置是否显示左边图片
     *
     * @param istrue
     */
    public void Setshowtxtleftpic(Boolean istrue) {
        this.isshowtxtleftpic = istrue;
    }

    /**
     * 设置获取短信验证码口令
     *
     * @param tokenstr
     */
    public void Settoken(String tokenstr) {
        this.token = tokenstr;
    }

    /**
     * 点击监听事件
     */
    private final OnClickListener clickListener = new OnClickListener() {
        public void onClick(View v) {
            // Each click starts a new task. Disabling the button at once blocks a second request
            // until the countdown ends. The first tick arrives one second later.
            new MyAsync(Send_SMS.this, mContext, appCode, token).execute("");
            btu_send_sms.setEnabled(false);
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 1000);
        }
    };

    private void AdaptDrawableImg(Context _context, int resId, int location,
                                  View _view, float width, float height) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Ratio of design width to real width, e.g. 1080 / 720 = 1.5; a 53-pixel width then
        // becomes pic_w = (int)(53 / 1.5) = 35.
        float density = WIDTH / screenWidth;
        int pic_w = (int) (width / density);
        Drawable img = _context.getResources().getDrawable(resId);

        // The height keeps the width/height ratio: 35 / (53 / 52) ≈ 34.3, truncated to 34.
        // setBounds is needed because setCompoundDrawables uses the drawable's bounds as its size.
        img.setBounds(0, 0, pic_w, (int) (pic_w / (width / height)));
        setImg(location, _view, img);
    }

    /**
     * Each branch makes the same setCompoundDrawables call. A view that is not a TextView, or an
     * unknown location code, is left unchanged.
     */
    private void setImg(int location, View _view, Drawable img) {
        switch (location) {
            case LEFT:
                if (_view instanceof Button) {
                    ((Button) _view).setCompoundDrawables(img, null, null, null);
                } else if (_view instanceof RadioButton) {
                    ((RadioButton) _view).setCompoundDrawables(img, null, null, null);
                } else if (_view instanceof EditText) {
                    ((EditText) _view).setCompoundDrawables(img, null, null, null);
                } else if (_view instanceof TextView) {
                    ((TextView) _view).setCompoundDrawables(img, null, null, null);
                }
                break;
            case TOP:
                if (_view instanceof Button) {
                    ((Button) _view).setCompoundDrawables(null, img, null, null);
                } else if (_view instanceof RadioButton) {
                    ((RadioButton) _view).setCompoundDrawables(null, img, null, null);
                } else if (_view instanceof EditText) {
                    ((EditText) _view).setCompoundDrawables(null, img, null, null);
                } else if (_view instanceof TextView) {
                    ((TextView) _view).setCompoundDrawables(null, img, null, null);
                }
                break;
            case RIGHT:
                if (_view instanceof Button) {
                    ((Button) _view).setCompoundDrawables(null, null, img, null);
                } else if (_view instanceof RadioButton) {
                    ((RadioButton) _view).setCompoundDrawables(null, null, img, null);
                } else if (_view instanceof EditText) {
                    ((EditText) _view).setCompoundDrawables(null, null, img, null);
                } else if (_view instanceof TextView) {
                    ((TextView) _view).setCompoundDrawables(null, null, img, null);
                }
                break;
            case BOTTOM:
                if (_view instanceof Button) {
                    ((Button) _view).setCompoundDrawables(null, null, null, img);
                } else if (_view instanceof RadioButton) {
                    ((RadioButton) _view).setCompoundDrawables(null, null, null, img);
                } else if (_view instanceof EditText) {
                    ((EditText) _view).setCompoundDrawables(null, null, null, img);
                } else if (_view instanceof TextView) {
                    ((TextView) _view).setCompoundDrawables(null, null, null, img);
                }
                break;
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds this view, so ticks run
     * on that thread and can update the button.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Example with recLen 60: the first tick shows 59, the sixtieth shows 0 and
                    // takes the else branch, so the button is locked for about sixty seconds.
                    recLen--;
                    btu_send_sms.setText(" 重发验证码(" + recLen + ")");

                    if (recLen > 0) {
                        // Each tick schedules the next one, one second later, while seconds
                        // remain.
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);// send
                        // message
                        btu_send_sms.setBackgroundDrawable(getResources().getDrawable(DrawableIds.sms_btn_counting));
                    } else {

                        btu_send_sms.setEnabled(true);
                        btu_send_sms.setText(" 获取短信验证码");
                        // Resetting here lets the next click count down the full quantime again.
                        recLen = quantime;
                        btu_send_sms.setBackgroundDrawable(getResources().getDrawable(DrawableIds.sms_btn_normal));
                    }
                    break;

            }
            super.handleMessage(msg);
        }

    };

}
