package com.altenex.topnetwork.mvp.ui.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**修改baseUrl
 */
public class ChangeBasePathActivity extends BaseActivity {

    /**
     * Key under which the history list is saved as device data.
     */
    private static final String HISTORY = "history";
    @BindView(R.id.edit_path)
    EditText editPath;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.now_)
    TextView now;
    @BindView(R.id.ok)
    Button ok;
    /**
     * History of addresses, newest first after each confirmed change. The list adapter and the
     * confirm handler both use this list.
     */
    private List<String> hisList;
    /**
     * Address currently stored, or the default; change compares new input against it.
     */
    private String nowPath;

    @Override
    protected void ComponentInject() {

    }

    @Override
    protected View initView() {

        return LayoutInflater.from(this).inflate(R.layout.activity_change_basepath, null);
    }

    @Override
    protected void initData() {
        nowPath = DataHelper.getStringSF(this, Constant.PATH_KEY);
        if (TextUtils.isEmpty(nowPath)) {
            nowPath = "https://www.app-server.example";
        }
        now.setText("当前服务器:" + nowPath);
        // Moves the cursor to the end of any text already in the field.
        if (!TextUtils.isEmpty(editPath.getText())) {
            editPath.setSelection(editPath.getText().length());
        }
        // The saved history is read back as an object and cast. With nothing saved, the list
        // starts with just the current address.
        hisList = (List<String>) DataHelper.getDeviceData(this, HISTORY);
        if (hisList == null) {
            hisList = new ArrayList<>();
            hisList.add(nowPath);
        }
        // The adapter wraps hisList itself, and each initData call sets a new adapter, so a
        // refresh shows the edited list.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, hisList);
        list.setAdapter(arrayAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tapped entry goes through the same checks as typed text, so tapping the
                // current address only shows the same-address message.
                change(hisList.get(i));
            }
        });
    }

    @OnClick(R.id.ok)
    public void onClick() {
        if (!TextUtils.isEmpty(editPath.getText())) {
            String edit = String.valueOf(editPath.getText());
            change(edit);
        }
    }

    private void change(String edit) {
        if (!TextUtils.isEmpty(edit)) {
            // An address without either scheme prefix is rejected with a hint. The comparison with
            // nowPath is exact, so an address that differs only by a trailing slash counts as new.
            if (!edit.startsWith("http://") && !edit.startsWith("https://")) {
                UiUtils.SnackbarText("请在前面机上 http://");
            } else {
                if (edit.equals(nowPath)) {
                    UiUtils.SnackbarText("输入地址和当前地址相同");
                } else {
                    showDialog(edit);
                }
            }
        }
    }

    private void showDialog(final String path) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Removing any existing copy first keeps each address once; for example,
                        // history [A, B] with B chosen becomes [B, A].
                        if (hisList.contains(path)) {
                            hisList.remove(path);
                        }
                        hisList.add(0, path);
                        DataHelper.saveDeviceData(ChangeBasePathActivity.this, HISTORY, hisList);
                        DataHelper.SetStringSF(ChangeBasePathActivity.this, Constant.PATH_KEY, path);
                        // Rerunning initData reloads nowPath and the history, so the header and
                        // list show the new address.
                        initData();
                        Toast.makeText(ChangeBasePathActivity.this, "已经修改，请将进程清除，在重启APP后生效", Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setTitle("注意！")
                .setMessage("现在服务器:" + nowPath + "\n将变为:\n" + path + "\n修改后APP重启后才有效果!");
        builder.create().show();
    }

}
