// Stand-in for a pop-up menu library: android.widget.PopupMenu does the work. A picked item
// raises eventName_itemclicked(MenuItemWrapper).
package de.amberhome.actionbarhelper;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(final BA ba, final String eventName, View anchor) {
        PopupMenu menu = new PopupMenu(ba.context, anchor);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                MenuItemWrapper picked = new MenuItemWrapper();
                picked.setObject(item);
                ba.raiseEvent(PopupMenuWrapper.this, eventName + "_itemclicked", picked);
                return true;
            }
        });
        setObject(menu);
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        getObject().getMenu().add(Menu.NONE, id, Menu.NONE, title).setIcon(icon);
    }

    public void Show() {
        getObject().show();
    }
}
