/*
 * Connects a ConsultantActivity's annotated fields to views found in a source hierarchy and
 * forwards clicks on three of them to the activity's onClick, then reverses all of it in unbind.
 * The constructor calls the base binding first, then looks up each id, type-checks the view and
 * stores it in the target's field. The three clickable views are also kept in private fields so
 * unbind can detach their listeners before every reference on the target is nulled. unbind must
 * run only after a successful constructor, since it dereferences those stored views.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.WEActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Bounded by ConsultantActivity so the binding also serves subclasses, whose fields it fills the
 * same way.
 */
public class ConsultantActivity_ViewBinding<T extends ConsultantActivity> extends WEActivity_ViewBinding<T> {
    /**
     * Held only so unbind can clear this view's click listener; the other two fields below serve
     * the same purpose.
     */
    private View backView;
    private View consultantServerNameTvView;
    private View consultantSearchLlEView;

    @UiThread
    public ConsultantActivity_ViewBinding(final T target, View source) {
        super(target, source);


        View view;
        // ButterKnife throws if the id is absent, using the description string in the error, so a
        // layout missing any bound view fails right here at bind time.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        // castView checks the found view against the field type and fails with the field
        // description on a mismatch.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
        backView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields with no click handler use the combined lookup-and-cast call, since no separate
        // view reference is needed for them.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageButton.class);
        target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", TextView.class);
        target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", AutoFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.consultant_server_name_tv, "field 'consultantServerNameTv' and method 'onClick'");
        target.consultantServerNameTv = Utils.castView(view, R.id.consultant_server_name_tv, "field 'consultantServerNameTv'", TextView.class);
        consultantServerNameTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.consultantServerLLogo = Utils.findRequiredViewAsType(source, R.id.consultant_server_l_logo, "field 'consultantServerLLogo'", ImageView.class);
        target.consultantTLLl = Utils.findRequiredViewAsType(source, R.id.consultant_t_l_ll, "field 'consultantTLLl'", AutoLinearLayout.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.consultant_search_ll_e, "field 'consultantSearchLlE' and method 'onClick'");
        target.consultantSearchLlE = Utils.castView(view, R.id.consultant_search_ll_e, "field 'consultantSearchLlE'", AutoLinearLayout.class);
        consultantSearchLlEView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.consultantTopLl = Utils.findRequiredViewAsType(source, R.id.consultant_top_ll, "field 'consultantTopLl'", AutoLinearLayout.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", XRecyclerView.class);


    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so the rest of the method keeps
        // working on the same activity whatever the base call does to this.target.
        T target = this.target;
        super.unbind();

        // Listeners are removed before the reference is dropped so the view no longer calls back
        // into the activity.
        backView.setOnClickListener(null);
        backView = null;
        // Nulling every bound field releases the view hierarchy so the activity stops holding
        // views after unbinding.
        target.back = null;
        target.title = null;
        target.moreBtn = null;
        target.rightMenu = null;
        target.titleLay = null;
        consultantServerNameTvView.setOnClickListener(null);
        consultantServerNameTvView = null;
        target.consultantServerNameTv = null;
        target.consultantServerLLogo = null;
        target.consultantTLLl = null;
        target.searchText = null;
        consultantSearchLlEView.setOnClickListener(null);
        consultantSearchLlEView = null;
        target.consultantSearchLlE = null;
        target.consultantTopLl = null;
        target.recy = null;


    }
}
