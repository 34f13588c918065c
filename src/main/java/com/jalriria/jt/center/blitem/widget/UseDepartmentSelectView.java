/*
 * A vertical LinearLayout that inflates one layout, adds it as its only child and keeps that
 * layout's RecyclerView; each constructor calls init, so the content exists once the view is
 * built.
 */
package com.jalriria.jt.center.blitem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.center.R;

class UseDepartmentSelectView extends LinearLayout {

    private View view;
    private RecyclerView recyclerView;

    public UseDepartmentSelectView(Context context) {
        super(context);
        init();
    }



    public UseDepartmentSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UseDepartmentSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){
        setOrientation(VERTICAL);
        // Inflating with a null parent ignores the root's layout attributes, so addView applies
        // this LinearLayout's default parameters instead.
        view = LayoutInflater.from(getContext()).inflate(R.layout.asset_layout_use_department_select, null);
        addView(view);

        // This lookup is scoped to the inflated child, so it must run after inflation.
        recyclerView = view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
        });
    }

    public void initData(){

    }
}
