// Stand-in for the runtime's spinner. The user's pick raises eventName_itemclick(position, value),
// also when the item picked is the one already shown, and never by itself at start.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    /** The spinner view of layout files; its pop-up picks an item through setSelection. */
    public static class B4ASpinner extends Spinner {
        BA ba;
        String eventName;
        int textColor = Colors.Black;

        public B4ASpinner(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setSelection(int position) {
            super.setSelection(position);
            ba.raiseEvent(this, eventName + "_itemclick", position, getItemAtPosition(position));
        }
    }

    @Override
    public void innerInitialize(BA ba, String eventName) {
        final B4ASpinner spinner = getObject();
        spinner.ba = ba;
        spinner.eventName = eventName;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(spinner.textColor);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public void Add(String item) {
        ((ArrayAdapter<String>) getObject().getAdapter()).add(item);
    }

    @SuppressWarnings("unchecked")
    public void setTextColor(int color) {
        getObject().textColor = color;
        ((ArrayAdapter<String>) getObject().getAdapter()).notifyDataSetChanged();
    }
}
