package com.example.dbfileaccess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dbfileaccess.model.Employee;

import enjoy.app.bharatkeveer.R;

import java.util.ArrayList;

/**
 * Shows one favourite's name per row. Rows take no click of their own: the list's item-click
 * listener handles taps, and the row id is the position.
 */
public class FavouriteAdapter extends BaseAdapter {
    private final ArrayList<Employee> emplist;
    private final LayoutInflater inflater;

    public FavouriteAdapter(Context c, ArrayList<Employee> e) {
        emplist = e;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        return emplist.size();
    }

    @Override
    public Object getItem(int position) {
        return emplist.get(position);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ea_display_content, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtname)).setText(emplist.get(pos).getEmp_Name());
        return convertView;
    }
}
