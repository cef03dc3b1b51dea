/*
 * Shows the string items of one ServerPopDetails.ServerData as a single-choice popup list,
 * reporting taps with code 2. Each setData call installs new data, moves the highlight back to the
 * first row and redraws. A row tap moves the highlight to that row and passes the tapped string to
 * the ServerCallBack.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.ServerPopDetails;
import com.altenex.topnetwork.mvp.ui.ServerCallBack;

public class ServerPopDetailsAdapter extends BaseAdapter{

    private int num= 0;
    private Context context;
    private ServerCallBack callBack;
    private ServerPopDetails.ServerData data;

    public ServerPopDetailsAdapter(Context context, ServerCallBack callBack) {

        this.context = context;
        this.callBack = callBack;
    }

    public void setData(ServerPopDetails.ServerData data) {
        this.data = data;
        // Resetting keeps the highlight inside the new list. For example, with row 5 selected and
        // a 3-item list arriving, no row would match num and none would be highlighted.
        num= 0;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Both the data object and its list may be null; either case counts as zero rows.
        return data != null && data.getList() != null ? data.getList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView,ViewGroup parent) {
        ServerDetailsHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_item_server, parent, false);
            holder = new ServerDetailsHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.item_server_data);
            convertView.setTag(holder);
        } else {
            holder = (ServerDetailsHolder) convertView.getTag();
        }

        if (position == num) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.baseColor));
            holder.textView.setBackgroundResource(R.color.background);
        } else {
            // Unselected rows get divider-colored text on white, while the selected row gets the
            // base color on the background color.
            holder.textView.setTextColor(context.getResources().getColor(R.color.md_divider_black));
            holder.textView.setBackgroundResource(R.color.white);
        }
        holder.textView.setText(data.getList().get(position));
        holder.textView.setTag(position);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                num = (int) v.getTag();
                callBack.getDataName(data.getList().get(num), 2);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public class ServerDetailsHolder {
        TextView textView;
    }
}
