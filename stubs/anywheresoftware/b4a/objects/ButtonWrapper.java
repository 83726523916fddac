// Stand-in for the runtime's button: a click raises eventName_click.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
    public void Initialize(BA ba, String eventName) {
        setObject(new Button(ba.context));
        innerInitialize(ba, eventName);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        // Unlike B4A's button, no _longclick, _down or _up is raised.
        getObject().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ba.raiseEvent(v, eventName + "_click");
            }
        });
    }
}
