/*
 * Supplies one list row per Employee from the static emplist, showing the employee's name. Tapping
 * a row starts Ea_DisplayFoodStatusActivity with that employee's id, 1-based position and
 * favourite flag. The constructor replaces the static list, so every instance reads the list last
 * passed to any EmployeeAdapter. getView inflates a row only when no recycled view is offered, and
 * keeps the row's child views in a ViewHolder tag for reuse.
 */
package com.example.dbfileaccess.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.dbfileaccess.model.Employee;

import enjoy.app.bharatkeveer.Ea_DisplayFoodStatusActivity;
import enjoy.app.bharatkeveer.R;

import java.util.ArrayList;

public class EmployeeAdapter extends BaseAdapter {
    /**
     * The row click handler writes these just before it builds the intent, so they hold the values
     * of the last tapped row.
     */
    int layoutResourceId, emp_id,emp_pos,emp_fav;
    private final Context mContext;
    private LayoutInflater inflater;
    public static ArrayList<Employee> emplist = new ArrayList<Employee>();

    public EmployeeAdapter(Context c,
                           ArrayList<Employee> e) {
        mContext = c;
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
    public View getView(final int pos, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout parameters from the XML are not
            // applied here.
            convertView = inflater.inflate(R.layout.ea_display_content, null);
            holder = new ViewHolder();
            holder.nameTextView = convertView.findViewById(R.id.txtname);
            holder.layout = convertView.findViewById(R.id.layout);
            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder) convertView.getTag();

        Employee c = emplist.get(pos);
        holder.nameTextView.setText(c.getEmp_Name());
        // The listener is set again on every bind, so a recycled row opens the item for its
        // current pos, not the one it first showed.
        holder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                emp_id=emplist.get(pos).getEmp_Id();
                emp_pos=(int)getItemId(pos);
                // Turns the zero-based list position into a 1-based one: tapping the third row
                // gives pos 2 and sends emp_pos 3.
                emp_pos = emp_pos + 1;
                emp_fav=emplist.get(pos).getEmp_Fav();
                Intent i = new Intent(mContext, Ea_DisplayFoodStatusActivity.class);
                i.putExtra("emp_id", emp_id);
                i.putExtra("emp_pos", emp_pos);
                i.putExtra("emp_fav", emp_fav);
                i.putExtra("fav","display");
                // These flags clear the current task, so the status screen starts as its only
                // activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(i);

            }
        });


        return convertView;
    }
    private class ViewHolder {
        TextView nameTextView;
        FrameLayout layout;
    }
}
