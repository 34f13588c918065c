/*
 * Keeps the tags in its own list, appends through onlyAddAll and reports the change, which in
 * FlowTagLayout makes reloadTags rebuild all tag views from getView.
 */
package com.jalriria.jt.casual.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalriria.jt.casual.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags for FlowTagLayout, each shown as its text in R.layout.casual_item_tag.
 */
public class TagAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> list = new ArrayList<>();

    public TagAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adds the tags after the ones already there.
     */
    public void onlyAddAll(List<T> datas) {
        // A null argument throws NullPointerException here.
        list.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new view.
        View view = LayoutInflater.from(context).inflate(R.layout.casual_item_tag, parent, false);
        TextView textView = view.findViewById(R.id.tv_tag);
        // String.valueOf shows the item's toString, so CompanyTypeResult tags read their
        // companyName, and a null item reads "null".
        textView.setText(String.valueOf(list.get(position)));
        return view;
    }
}
