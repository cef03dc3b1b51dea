/*
 * Shows one city name in a CheckedTextView bound by Butter Knife. Clicking it restyles the item as
 * selected, with white text on the city_shap background, and passes the name with 0 to the
 * ServerCallBack.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.ui.ServerCallBack;
import com.jess.arms.base.BaseHolder;

public class CityHolder extends BaseHolder<String> {
    @BindView(R.id.text_city)
    CheckedTextView textCity;
    private ServerCallBack callBack;

    public CityHolder(View itemView, ServerCallBack callBack) {
        super(itemView);
        this.callBack = callBack;
    }

    @Override
    public void setData(final String data) {
        textCity.setText(data);
        textCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected look is applied only here; setData sets the text but does not reset
                // the colour or background.
                textCity.setTextColor(textCity.getResources().getColor(R.color.white));
                textCity.setBackgroundResource(R.drawable.city_shap);
                callBack.getDataName(data, 0);
            }
        });
    }

}
