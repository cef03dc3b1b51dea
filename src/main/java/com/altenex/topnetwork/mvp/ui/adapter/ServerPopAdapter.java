/*
 * Lists business entries by name in a popup and tracks one highlighted row. getView highlights the
 * row whose position equals num. A tap stores that row's position in num, reports the entry's name
 * to the ServerCallBack with code 1, then redraws so the highlight moves. setList swaps the data
 * and redraws but leaves num as it was.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.BusinessDetails;
import com.altenex.topnetwork.mvp.ui.ServerCallBack;

import java.util.List;

public class ServerPopAdapter extends BaseAdapter {

    /**
     * Index of the highlighted row. It starts at 0, so the first entry is highlighted before any
     * tap.
     */
    private int num= 0;
    private Context context;
    private ServerCallBack callBack;
    private List<BusinessDetails> businessDetails;

    public ServerPopAdapter(Context context, ServerCallBack callBack) {

        this.context = context;
        this.callBack = callBack;
    }

    public void setList(List<BusinessDetails> businessDetails) {
        this.businessDetails = businessDetails;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty, so the popup shows no rows instead of
        // failing.
        return businessDetails != null ? businessDetails.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return businessDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServerHolder serverHolder;
        // A recycled row view already carries its holder in its tag, so only a freshly inflated
        // row needs the findViewById lookup.
        if (convertView == null) {
            serverHolder = new ServerHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_item_server, parent, false);
            serverHolder.textView = (TextView) convertView.findViewById(R.id.item_server_data);
            convertView.setTag(serverHolder);
        } else {
            serverHolder = (ServerHolder) convertView.getTag();
        }

        if (position == num) {
            serverHolder.textView.setTextColor(context.getResources().getColor(R.color.baseColor));
            serverHolder.textView.setBackgroundResource(R.color.background);
        } else {
            serverHolder.textView.setTextColor(context.getResources().getColor(R.color.defaultTextColor));
            serverHolder.textView.setBackgroundResource(R.color.white);
        }
        serverHolder.textView.setText(businessDetails.get(position).getName());
        // The click handler reads the row index back from this tag; for example, tapping the third
        // row sets num to 2 and reports that entry's name.
        serverHolder.textView.setTag(position);
        serverHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                num = (int) v.getTag();
                callBack.getDataName(businessDetails.get(num).getName(), 1);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    public class ServerHolder {
        TextView textView;
    }
}
