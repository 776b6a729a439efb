/*
 * Bottom dialog that lets the user pay an order with a listed card, Alipay or WeChat Pay, or
 * cancel. newInstance packs the order id, price and the server's payment-way list into arguments.
 * onViewCreated unpacks them and sorts each entry by its Payway code into the card list, the
 * WeChat payload or the Alipay string, then fills the card list. onViewClicked starts the chosen
 * payment from that state, and cancel reports through SelectionCallback. The ButterKnife bind in
 * onCreateView must run before onViewCreated touches rvGold and tvNeedPay.
 */
package com.zendebex.health.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.zendebex.baselib.net.exception.ApiException;
import com.zendebex.baselib.util.JsonUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.R;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.fragment.adapter.PaymentAdapter;
import com.zendebex.health.mvp.model.bean.PaymentInfoBean;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.health.util.ScreenMetrics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import lib.pay.sdk.platform.alipay.AliPayHelper;
import lib.pay.sdk.platform.wechat.WeChatPayHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PayWayDialogFragment extends BaseRxDialogFragment {

    private static final String TAG = "PayWayDialogFragment";

    /**
     * Assigned by PayWayDialogFragment_ViewBinding; null before onCreateView binds and after
     * onDestroyView unbinds.
     */
    RecyclerView rvGold;
    TextView tvNeedPay;

    private Unbinder unbinder;

    /**
     * Order id from the arguments; sent with a card payment and with the cancel callback.
     */
    String mOrderId;
    private String mPrice;

    /**
     * Payment-way entries as Gson parsed them, so numbers arrive as Double and nested objects as
     * LinkedTreeMap.
     */
    private List<Map<String, Object>> mPayWayMap;

    private List<PaymentInfoBean> cards;

    /**
     * Kept as the parsed object and turned back into JSON when WeChat Pay is tapped.
     */
    private Object wxPayPaymentInfo;

    /**
     * Alipay order text, taken from the entry's PaymentInfo with String.valueOf.
     */
    private String aliPaymentInfo;

    private PaymentAdapter cardAdapter;

    /**
     * Card to pay with; it is package-visible and never assigned in this class, and the pay button
     * refuses to proceed while it is null.
     */
    PaymentInfoBean mCardPaymentInfo;

    /**
     * Optional listener; on cancel it receives the order id with status 0.
     */
    SelectionCallback mPayFragmentCallback;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as
     * ArrayList, or the cast throws ClassCastException.
     */
    public static PayWayDialogFragment newInstance(String orderId, String price,
                                                   List<Map<String, Object>> data) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putString("price", price);
        args.putSerializable("payway", (Serializable) data);
        PayWayDialogFragment fragment = new PayWayDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to be called before the dialog gets its content view, so the window
        // is set up here, before the layout is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        // Anchors the dialog at the bottom of the screen, centred horizontally.
        wlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        wlp.windowAnimations = R.style.AnimBottom;
        getDialog().getWindow().setAttributes(wlp);
        View view = inflater.inflate(R.layout.dialog_fragment_payway, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and detaches the button listeners; the binding throws if it is
        // unbound a second time.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Size is applied in onResume, once the dialog window exists: full screen width and 60% of
        // the height, so a 1080x2340 screen gives 1080x1404.
        if (getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            int width = ScreenMetrics.getScreenWidth(mContext);
            int height = (int) (ScreenMetrics.getScreenHeight(mContext) * 0.6);
            window.setLayout(width, height);
        }
        super.onResume();
    }

    /**
     * Dispatches the four bound buttons; each payment branch uses state that onViewCreated filled
     * from the arguments.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payway_tv_cancel:
                if (mPayFragmentCallback != null){
                    mPayFragmentCallback.onSelect(mOrderId,0);
                }
                // dismissAllowingStateLoss closes the dialog even after the activity has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                break;
            case R.id.payway_tv_alipay:
                // Does nothing if no Alipay entry arrived; mContext must be an Activity for the
                // cast, and the result goes to PayWayPaymentCallback.
                if (!TextUtils.isEmpty(aliPaymentInfo)) {
                    AliPayHelper.pay((Activity) mContext, aliPaymentInfo,
                            new PayWayPaymentCallback(this));
                }
                break;
            case R.id.payway_tv_wechat:
                if (wxPayPaymentInfo != null) {
                    // The payload is round-tripped through Gson into PaymentInfoBean only to read
                    // appid, which is stored in AppConfig.wxAppId before the full JSON goes to the
                    // pay helper.
                    String json = new Gson().toJson(wxPayPaymentInfo);
                    PaymentInfoBean infoBean = JsonUtils.fromJson(json, PaymentInfoBean.class);
                    if (infoBean != null) {
                        AppConfig.wxAppId = infoBean.getAppid();
                        WeChatPayHelper.pay(mContext,
                                infoBean.getAppid(), new Gson().toJson(wxPayPaymentInfo), new PayResultListener(this));//微信支付
                    }
                }
                break;
            case R.id.payway_tv_pay:
                if (mCardPaymentInfo == null) {
                    ToastUtils.showFailTip(mContext, "请选择健康卡或健康币");
                } else {
                    // The base URL comes from the health.api.url system property, with the default
                    // given here; the card id is narrowed from double to long, the request runs on
                    // an io thread, and only results that pass BaseResultFilter reach
                    // PayResultConsumer on the main thread.
                    RetrofitClient.createWithBaseUrl(System.getProperty("health.api.url", "https://v1.health-api.example/"))
                            .createService(HealthApi.class)
                            .payMedicalGold(mOrderId,(long) mCardPaymentInfo.getCardID())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(new RxUtils.BaseResultFilter())
                            .subscribe(new PayResultConsumer(this), new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // A refused payment ends like the other ways' failures: tip, -1 and close.
                                    new PayResultListener(PayWayDialogFragment.this).onError(
                                            throwable instanceof ApiException ? throwable.getMessage() : "支付失败");
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the fields stay null, and the price label then reads "null" followed
        // by the currency sign.
        if (getArguments() != null) {
            mOrderId = getArguments().getString("orderId");
            mPrice = getArguments().getString("price");
            mPayWayMap = (List<Map<String, Object>>) getArguments().getSerializable("payway");
        }

        tvNeedPay.setText(mPrice + "元");

        if (mPayWayMap != null) {
            cards = new ArrayList<>();
            for (int i = 0; i < mPayWayMap.size(); i++) {
                Map<String, Object> map = mPayWayMap.get(i);
                if (map == null) {
                    continue;
                }
                // Gson parses JSON numbers as Double, so the Payway code is matched with
                // instanceof Double; entries with no code or another type are skipped.
                if (map.containsKey("Payway") && map.get("Payway") instanceof Double) {
                    double type = (double) map.get("Payway");
                    // Code 1 carries a list of card objects; each becomes one PaymentInfoBean
                    // built from the keys CardID, GoldMoney, CardNoFormat and GoldTypeName, and
                    // other keys are ignored.
                    if (type == 1 && map.containsKey("PaymentInfo")) {
                        if (map.get("PaymentInfo") instanceof ArrayList) {
                            ArrayList list = (ArrayList) map.get("PaymentInfo");
                            if (list != null) {
                                for (int j = 0; j < list.size(); j++) {
                                    PaymentInfoBean program = new PaymentInfoBean();
                                    // Each item is cast to LinkedTreeMap, Gson's map type for
                                    // nested JSON objects; any other item type throws
                                    // ClassCastException.
                                    LinkedTreeMap<String, Object> mm = (LinkedTreeMap<String, Object>) list.get(j);
                                    Set<String> keys = mm.keySet();
                                    for (String name : keys) {
                                        Object key = mm.get(name);
                                        System.out.println(name + "---" + key);
                                        if (TextUtils.equals(name, "CardID")) {
                                            if (mm.get(name) instanceof Double) {
                                                program.setCardID((Double) mm.get(name));
                                            }

                                        }
                                        if (TextUtils.equals(name, "GoldMoney")) {
                                            program.setGoldMoney((Double) mm.get(name));
                                        }

                                        if (TextUtils.equals(name, "CardNoFormat")) {
                                            // String.valueOf turns a null value into the text
                                            // "null".
                                            program.setCardNoFormat(String.valueOf(mm.get(name)));
                                        }

                                        if (TextUtils.equals(name, "GoldTypeName")) {
                                            program.setGoldTypeName(String.valueOf(mm.get(name)));
                                        }
                                    }
                                    cards.add(program);
                                }
                            }
                        }

                    } else if (type == 13 && map.containsKey("PaymentInfo")) {
                        // Codes 13 and 23 overwrite their field, so if several entries share a
                        // code the last one wins, unlike cards, which accumulate.
                        wxPayPaymentInfo = map.get("PaymentInfo");
                    } else if (type == 23 && map.containsKey("PaymentInfo")) {
                        aliPaymentInfo = String.valueOf(map.get("PaymentInfo"));
                    }
                }

            }
        }

        // The adapter also gets the price text; item taps go to PayWayCardCallback.
        cardAdapter = new PaymentAdapter(mPrice);
        cardAdapter.setOnItemClickListener(new PayWayCardCallback(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvGold.setLayoutManager(linearLayoutManager);
        rvGold.setAdapter(cardAdapter);

        // cards stays null only when no payment-way list was passed, and the list is then left
        // without items.
        if (cards != null) {
            cardAdapter.setItems(cards);
        }
    }


    public void setPayFragmentCallback(SelectionCallback callback){
        mPayFragmentCallback = callback;
    }

    /**
     * A null manager is ignored; otherwise the dialog is shown under TAG.
     */
    public void show(FragmentManager manager) {
        if (manager == null) {
            return;
        }

        super.show(manager, TAG);

    }


    /**
     * Button clicks arrive through onViewClicked, so this override is empty.
     */
    @Override
    public void onClick(View v) {

    }
}
