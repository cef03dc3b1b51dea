/*
 * A dropdown popup that lists business entries with a ServerPopAdapter and passes the adapter the
 * callback given at construction. The constructor inflates the list layout, sizes the window and
 * loads the initial data, and showPop then toggles the popup open or closed under an anchor view.
 */
package com.altenex.topnetwork.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.BusinessDetails;
import com.altenex.topnetwork.mvp.ui.ServerCallBack;
import com.altenex.topnetwork.mvp.ui.adapter.ServerPopAdapter;
import com.altenex.topnetwork.mvp.ui.utils.CommonUtil;

import java.util.List;

public class ListPopupWindow extends PopupWindow {
    private ListView listView;
    /**
     * Held alongside the data and the callback; setData takes its own context argument for
     * building the adapter.
     */
    private Context context;
    private ServerCallBack callBack;
    private List<BusinessDetails> datas;
    private ServerPopAdapter adapter;


    public ListPopupWindow(Context context, List<BusinessDetails> datas, ServerCallBack callBack) {
        this.datas = datas;
        this.callBack = callBack;
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.popupwindow_list, null, false);
        listView = v.findViewById(R.id.list);
        setContentView(v);
        // The height is a fixed 500 pixels, and the width follows the screen width reported by
        // CommonUtil.
        setHeight(500);
        setWidth(CommonUtil.getScreenWidth(context));
        setAnimationStyle(R.style.popwindow_bottom_show);
        // Focusable and outside-touchable together with a non-null background let a tap outside
        // the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setData(context, datas);
    }


    /**
     * Acts as a toggle: the first call shows the popup below the anchor, and the next call
     * dismisses it.
     */
    public void showPop(View v) {
        if (!isShowing()){
            showAsDropDown(v);
        }else {
            dismiss();
        }
    }


    /**
     * Each call builds a new adapter with the stored callback and replaces the list's adapter
     * before handing it the entries.
     */
    public void setData(Context context, List<BusinessDetails> datas) {
        adapter = new ServerPopAdapter(context, callBack);
        listView.setAdapter(adapter);
        adapter.setList(datas);
    }


}
