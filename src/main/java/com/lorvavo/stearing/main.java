/*
 * Runs a full-screen Android activity for a game in which steered fish follow a target point on an
 * accelerated drawing surface, while the player picks which of four picture buttons carries the
 * current task token. Startup happens in two stages. onCreate builds the layout, and WaitForLayout
 * polls until that layout has a width. Then afterFirstLayout creates the per-activity BA, runs the
 * process and activity global initializers, and raises activity_create and activity_resume. The
 * static underscore subs are reached by event name through processBA and share state through
 * mostCurrent and static fields such as _level, _token, _index and _foundfish, which the pescuit
 * timer and the frame update both read.
 */
package com.lorvavo.stearing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TTS;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.actionbarhelper.MenuItemWrapper;
import de.amberhome.actionbarhelper.PopupMenuWrapper;

import flm.b4a.accelerview.AcceleratedCanvas;
import flm.b4a.accelerview.AcceleratedSurface;
import flm.b4a.accelerview.ImageUtils;
import flm.b4a.animationplus.AnimationPlusWrapper;
import flm.b4a.steering.Group;
import flm.b4a.steering.Obstacles;
import flm.b4a.steering.SteeringBehaviors;
import flm.b4a.steering.Vector2D;
import flm.b4a.steering.Vehicle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can hand menu items to addMenuItem. mostCurrent is set
 * by onCreate and onResume and cleared by onPause, and every static sub below reaches the views
 * through it.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	/**
	 * Cleared by each onCreate and set by WaitForLayout once the layout has a width, so a second
	 * queued WaitForLayout cannot run afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * it as the first-time flag; _activity_create initializes TTS only when it is true.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level globals of this class, litera and
     * starter are set up once per process, not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances; lifecycle hooks
	 * and events are raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answers to whether the activity_keypress and activity_keyup subs exist; null
     * means not yet checked, so each lookup happens at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads the sub table and sets
        // the device scale; later creations reuse it and instead finish a stale previous instance.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.lorvavo.stearing", "com.lorvavo.stearing.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // Keeps the activity marked as paused through setup; afterFirstLayout clears the flag just
        // before raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to any earlier activity-level BA; afterFirstLayout installs the new one
        // once it exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here with a 5 ms delay only when startFromActivity returns true; when it
        // returns false, this code does not post wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while the layout wait was pending, and then
        // only that newer instance goes on.
        if (this != mostCurrent)
            return;
        // The per-activity BA wraps this activity and its layout and is linked to processBA, so
        // views created from here on belong to this instance.
        activityBA = new BA(this, layout, processBA, "com.lorvavo.stearing", "com.lorvavo.stearing.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the counter ViewWrapper uses for view ids before any view of this instance is
        // created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.lorvavo.stearing.main", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then _globals, which allocates every wrapper, and
        // only then activity_create, which initializes those wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has run, so the first call in the process sees true
        // and every later one sees false.
        isFirst = false;
        // activity_create may have finished this instance or started another activity; in that
        // case the resume steps are skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 the options menu is invalidated through reflection, so items added during
        // activity_create are built by onCreateOptionsMenu.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Items are kept in call order and turned into platform menu items each time
        // onCreateOptionsMenu runs.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection avoids a direct ActionBar reference, and any failure is only
            // printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true replaces the item building below. With no items added,
        // returning false leaves the menu unshown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    // Items flagged addToBar are shown on the action bar when there is room, set
                    // through reflection because setShowAsAction needs API 11.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises its event name in lower case plus _click, with the item title as
            // sender; an event name of Help raises help_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is handled here and always reported as consumed; every other item falls
        // back to the platform handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a matching sub exists, which saves a dispatch on
        // every focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

public static Class<?> getObject() {
		return main.class;
	}
    @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks can consume a key first. With an activity_keypress sub present, Back on API 18 and
        // above is handed to the sub from a posted runnable and reported as handled at once. Other
        // keys run the sub directly and reach the default handling only when runDirectly returns
        // false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                if (hk.runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
	}
	 @Override
 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;

        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result or true from activity_keyup consumes the key; only an explicit false
			// falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest intent instead
		// of the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before afterFirstLayout has run, so there is
        // nothing to raise a pause event on.
        if (_activity == null)
            return;
		// A pause of an instance that is no longer current is ignored, so a replaced instance
		// cannot clear the state of its successor.
		if (mostCurrent == null || mostCurrent != this) 
            return;
		Msgbox.dismiss(true);
        // UserClosed is isFinishing: true when the activity is ending, false when it only goes to
        // the background.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes isAnyActivityVisible return false, and it makes queued
        // ResumeMessage and WaitForLayout runnables return without effect.
        mostCurrent = null;
        // Only an instance that paused without finishing is remembered, so that a later onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	 @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Posting the resume event lets the platform complete onResume first. On the first resume
        // activityBA is still null, and afterFirstLayout raises activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target activity weakly so a queued message does not keep a destroyed instance
     * alive. run checks, before and after clearing the paused flag, that the target is still
     * mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                    return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result is passed to processBA first, then the hook gets only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per requested permission, with its name and whether
        // the grantResults entry at the same index equals PERMISSION_GRANTED. An empty permissions
        // array raises nothing.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set false by _process_globals and then true by _globals on each activity creation.
 * _activity_keypress finishes on Back only when it is true, and _grab_ad_customer asks its
 * question only when it is false.
 */
public static boolean _adon = false;
/**
 * Token of the current level from litera._urmatore; _buttontag gives it as tag to exactly one
 * answer button, and each click compares that button's tag with it.
 */
public static String _token = "";
/**
 * Tokens drawn by _literax for the three other buttons. _buttontag clears all three first, so
 * every deal draws new ones.
 */
public static String _v1 = "";
public static String _v2 = "";
public static String _v3 = "";
/**
 * 100 ms timer started by an answer click; _pescuit_tick counts its ticks in _index and settles
 * the round on the sixth tick.
 */
public static Timer _pescuit = null;
/**
 * Whether the last clicked answer button carried _token.
 */
public static boolean _foundfish = false;
public static MediaPlayerWrapper _mp = null;
/**
 * 100 ms timer whose ticks count _indexpol up; once the count passes 30 it stops and _iesire is
 * reset to false.
 */
public static Timer _exitpol = null;
public static int _indexpol = 0;
public static TTS _tts = null;
public static boolean _iesire = false;
/**
 * Current task index, stepped and wrapped within 0 to 32 by the left and right buttons and saved
 * to level.txt on pause.
 */
public static int _level = 0;
/**
 * Rotation in degrees applied to every fish bitmap; _surface_update recomputes it on each frame.
 */
public static int _ang = 0;
public static int _vehiclesize = 0;
public static float _width = 0f;
public static float _height = 0f;
public static int _distancebetween = 0;
/**
 * Tick counter of the running round. While it is nonzero, the left and right buttons call
 * _hide_fish instead of changing the level.
 */
public static int _index = 0;
public InputDialog.CustomDialog _diag = null;
public AnimationPlusWrapper _animplus = null;
public AcceleratedSurface _surface = null;
public LabelWrapper _lblinfo = null;
/**
 * Vehicles moved by the steering library, sized and allocated by _globals; _activity_create places
 * them, _surface_update steps them and _surface_draw paints them.
 */
public Vehicle[] _v = null;
/**
 * Target point in dip, shared by every vehicle as its steering goal; touches, answer clicks and
 * round ends move it.
 */
public Vector2D _desired = null;
public Vector2D _center = null;
/**
 * Future position of the vehicle stepped last, used as the origin when _surface_update computes
 * the next angle.
 */
public Vector2D _reference = null;
public main._wormx[] _worm = null;
public CanvasWrapper.BitmapWrapper[] _bmpw = null;
public SteeringBehaviors _sb = null;
public CanvasWrapper.BitmapWrapper _fish = null;
public CanvasWrapper.BitmapWrapper _stone1 = null;
public CanvasWrapper.BitmapWrapper _stonec = null;
public ImageUtils _iu = null;
public CanvasWrapper.RectWrapper _rctbox = null;
public Obstacles _obstacles = null;
public List _lstobstacles = null;
public Obstacles.Shape _circle = null;
public Group _grp = null;
public ButtonWrapper _btn_left = null;
public ButtonWrapper _btn_right = null;
public HorizontalScrollViewWrapper _scrol_w = null;
public PanelWrapper _pnl_bar = null;
public ButtonWrapper _btn_menu = null;
public LabelWrapper _lbl_task = null;
public PanelWrapper _pnl_task = null;
public CanvasWrapper.BitmapWrapper _fish1 = null;
public CanvasWrapper.BitmapWrapper _fish2 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button4 = null;
public PanelWrapper _pnl_limba = null;
public SpinnerWrapper _spin_limba = null;
public LabelWrapper _lbl_limba = null;
public ButtonWrapper _btn_ads = null;
public CanvasWrapper.BitmapWrapper _bmpads = null;
public litera _litera = null;
public starter _starter = null;
public static String  _about_click() throws Exception{
return "";
}
/**
 * Initializes the timers and the surface, then loads layout1. The views used below are not
 * initialized in this sub, so they come from that layout. Everything is then sized from the
 * activity's pixel size before the vehicles, obstacles and language panel are set up.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_pescuit.Initialize(processBA,"pescuit",100);
_exitpol.Initialize(processBA,"exitpol",100);
mostCurrent._surface.Initialize(mostCurrent.activityBA,"Surface",true);
mostCurrent._surface.setColor(Colors.ARGB(255,9,137,209));
mostCurrent._activity.setColor(Colors.Black);
mostCurrent._activity.setColor(Colors.ARGB(255,9,137,209));
// The surface fills the whole activity and is added before LoadLayout, so the layout's views sit
// on top of it.
mostCurrent._activity.AddView(mostCurrent._surface.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._activity.LoadLayout("layout1",mostCurrent.activityBA);
_mp.Initialize();
// The ads bitmap is sampled at the button's layout size; the button is then moved to left equal to
// the activity width, just past the right edge and off screen.
mostCurrent._bmpads.InitializeSample(File.getDirAssets(),"no_ads.png",mostCurrent._btn_ads.getWidth(),mostCurrent._btn_ads.getHeight());
mostCurrent._btn_ads.SetBackgroundImageNew((Bitmap)(mostCurrent._bmpads.getObject()));
mostCurrent._btn_ads.setLeft(mostCurrent._activity.getWidth());
// TTS is set up only on the first creation in the process. A failure is stored as the last
// exception instead of ending the create.
if (_firsttime) {
try {
_tts.Initialize(processBA,"TTS");
}
       catch (Exception e) {
			processBA.setLastException(e);
 };
}
mostCurrent._fish.InitializeSample(File.getDirAssets(),"fish.png",Common.DipToCurrent(50),Common.DipToCurrent(50));
mostCurrent._fish.setObject(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"fish.png",Common.DipToCurrent(50),Common.DipToCurrent(50),true));
mostCurrent._fish1.setObject(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"fish1.png",Common.DipToCurrent(50),Common.DipToCurrent(50),true));
mostCurrent._fish2.setObject(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"fish2.png",Common.DipToCurrent(50),Common.DipToCurrent(50),true));
mostCurrent._stone1.setObject(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"stone_r.png",Common.DipToCurrent(100),Common.DipToCurrent(200),true));
// The task panel is laid out, then resized to half the activity width and pushed against the right
// and bottom edges. On a 1000 by 600 px activity at density 2 it ends up 500 px wide at left 500
// and top 600 - 140 = 460.
mostCurrent._pnl_task.SetLayout(Common.DipToCurrent(200),mostCurrent._activity.getHeight()-Common.DipToCurrent(70),mostCurrent._activity.getWidth()-Common.DipToCurrent(200),Common.DipToCurrent(70));
mostCurrent._pnl_task.setWidth((int) (mostCurrent._activity.getWidth()*0.5));
mostCurrent._pnl_task.setLeft(mostCurrent._activity.getWidth()-mostCurrent._pnl_task.getWidth());
mostCurrent._pnl_task.setTop(mostCurrent._activity.getHeight()-mostCurrent._pnl_task.getHeight());
mostCurrent._pnl_task.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"suport.png",mostCurrent._pnl_task.getWidth(),mostCurrent._pnl_task.getHeight()).getObject()));
mostCurrent._pnl_bar.SetLayout(0,0,mostCurrent._activity.getWidth(),Common.DipToCurrent(70));
mostCurrent._pnl_bar.setColor(Colors.Transparent);
mostCurrent._lbl_task.setHeight(Common.DipToCurrent(70));
mostCurrent._lbl_task.setTextSize(40);
mostCurrent._lbl_task.setGravity(Gravity.CENTER);
// Centers the task label horizontally within the task panel, using the label width from the
// layout.
mostCurrent._lbl_task.setLeft((int) (mostCurrent._pnl_task.getWidth()/(double)2-mostCurrent._lbl_task.getWidth()/(double)2));
mostCurrent._lbl_task.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._lbl_task.setTextColor(Colors.White);
mostCurrent._btn_left.setHeight(Common.DipToCurrent(70));
mostCurrent._btn_left.setWidth(Common.DipToCurrent(70));
mostCurrent._btn_right.setHeight(Common.DipToCurrent(70));
mostCurrent._btn_right.setWidth(Common.DipToCurrent(70));
mostCurrent._pnl_task.setHeight(Common.DipToCurrent(70));
// Puts the right arrow flush with the panel's right edge: a 500 px panel and a 140 px button at
// density 2 give left 360.
mostCurrent._btn_right.setLeft(mostCurrent._pnl_task.getWidth()-mostCurrent._btn_right.getWidth());
mostCurrent._btn_left.setLeft(0);
mostCurrent._btn_right.setTop(0);
mostCurrent._btn_left.setTop(0);
mostCurrent._btn_left.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"left.png",mostCurrent._btn_left.getWidth(),mostCurrent._btn_left.getHeight()).getObject()));
mostCurrent._btn_right.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"right.png",mostCurrent._btn_left.getWidth(),mostCurrent._btn_left.getHeight()).getObject()));
mostCurrent._pnl_bar.setHeight(Common.DipToCurrent(90));
mostCurrent._button1.setWidth(Common.DipToCurrent(90));
mostCurrent._button1.setHeight(Common.DipToCurrent(90));
mostCurrent._button2.setWidth(Common.DipToCurrent(90));
mostCurrent._button2.setHeight(Common.DipToCurrent(90));
mostCurrent._button3.setWidth(Common.DipToCurrent(90));
mostCurrent._button3.setHeight(Common.DipToCurrent(90));
mostCurrent._button4.setWidth(Common.DipToCurrent(90));
mostCurrent._button4.setHeight(Common.DipToCurrent(90));
// _x is a fifth of the activity width minus 20 dip, and button n sits at n times _x. On a 1000 px
// wide screen at density 2, _x is 200 - 40 = 160, so the 180 px buttons start at 160, 320, 480 and
// 640.
float _x = (float) (mostCurrent._activity.getWidth()/(double)5)-Common.DipToCurrent(20);
mostCurrent._button1.setLeft((int) (_x));
mostCurrent._button2.setLeft((int) (_x*2));
mostCurrent._button3.setLeft((int) (_x*3));
mostCurrent._button4.setLeft((int) (_x*4));
_vehiclesize = 10;
// Surface size in pixels, read after AddView gave it the full activity size; the obstacles below
// are built from these values.
_width = mostCurrent._surface.getWidth();
_height = mostCurrent._surface.getHeight();
mostCurrent._stonec.setObject(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"stone_c.png",Common.DipToCurrent(50),Common.DipToCurrent(50),true));
mostCurrent._lblinfo.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblinfo.setTextColor(Colors.White);
mostCurrent._lblinfo.setTextSize(18);
// Positions are in dip: each vehicle starts at a random point at least 20 dip from the top and
// left and below the surface size minus 30 dip. Vehicle i gets max speed i+2 and max force 1+5i/3,
// so vehicle 0 gets 2 and 1, and vehicle 3 gets 5 and 6.
final int limit = mostCurrent._v.length-1;
for (int _i = 0;_i <= limit ;_i++) {
Vector2D _position = new Vector2D();
Vector2D _velocity = new Vector2D();
_position.Initialize(Common.Rnd(20,(int) (mostCurrent._surface.getWidth()/(double)Common.Density-30)),Common.Rnd(20,(int) (mostCurrent._surface.getHeight()/(double)Common.Density-30)));
_velocity.Initialize(0,0);
mostCurrent._v[_i].Initialize(10,_position,_velocity);
mostCurrent._v[_i].setMaxSpeed(_i+2);
mostCurrent._v[_i].setMaxForce((float) (1+(_i*5)/(double)3));
}
// Registers a circle sized from 5% of the surface width at the surface center, and four walls
// around the surface; _lstobstacles then lists both.
mostCurrent._obstacles.Initialize();
Vector2D _center = new Vector2D();
_center.Initialize((float) (_width/(double)2),(float) (_height/(double)2));
mostCurrent._circle.CreateCircle((float) (_width*0.05),_center,true);
mostCurrent._obstacles.AddObstacle(mostCurrent._circle);
Vector2D _wallcenter = new Vector2D();
_wallcenter.Initialize((float) (_width/(double)2),(float) (_height/(double)2));
Obstacles.Shape _walls = new Obstacles.Shape();
_walls.CreateFourWalls(_width,_height,_wallcenter,true);
mostCurrent._obstacles.AddObstacle(_walls);
mostCurrent._lstobstacles = mostCurrent._obstacles.ListAll();
// Dividing by Common.Density turns pixels into dip, the unit of the vehicle positions. The first
// target is the bottom-left corner, and _center is the surface middle.
mostCurrent._desired.Initialize(0,(float) (mostCurrent._surface.getHeight()/(double)Common.Density));
mostCurrent._center.Initialize((float) (mostCurrent._surface.getWidth()/(double)2/(double)Common.Density),(float) (mostCurrent._surface.getHeight()/(double)2/(double)Common.Density));
// The language panel covers the whole activity but starts one width to the right, off screen;
// setting its left to 0 shows it.
mostCurrent._pnl_limba.SetLayout(mostCurrent._activity.getWidth(),0,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._pnl_limba.setColor(Colors.LightGray);
mostCurrent._lbl_limba.setText(BA.ObjectToCharSequence("Select language"));
mostCurrent._lbl_limba.setTextColor(Colors.Blue);
mostCurrent._lbl_limba.setGravity(Gravity.CENTER);
mostCurrent._lbl_limba.setLeft((int) (mostCurrent._activity.getWidth()/(double)2-mostCurrent._lbl_limba.getWidth()/(double)2));
mostCurrent._spin_limba.setLeft((int) (mostCurrent._activity.getWidth()/(double)2-mostCurrent._spin_limba.getWidth()/(double)2));
mostCurrent._spin_limba.setColor(Colors.Blue);
mostCurrent._spin_limba.setTextColor(Colors.White);
// Item order matters: _spin_limba_itemclick maps position 0 to eng and position 1 to ro.
mostCurrent._spin_limba.Add("English");
mostCurrent._spin_limba.Add("Romana");
// Without a saved limba.txt the language panel is shown first so a choice is made. Otherwise the
// saved value goes to litera._limba and the panel stays off screen.
if (!File.Exists(File.getDirInternal(),"limba.txt")) { 
mostCurrent._pnl_limba.setLeft(0);
mostCurrent._pnl_limba.BringToFront();
 }else {
litera._limba = File.ReadString(File.getDirInternal(),"limba.txt");
mostCurrent._pnl_limba.setLeft(mostCurrent._activity.getWidth());
 };
return "";
}
/**
 * Back while the language panel is showing, with left 0, hides it and consumes the key. Otherwise
 * the sub returns false, which HandleKeyDelayed.runDirectly treats as unhandled, so Back finishes
 * the activity either way.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_limba.getLeft()==0) { 
mostCurrent._pnl_limba.setLeft(mostCurrent._activity.getWidth());
return true;
 }else {
if (_adon) { 
mostCurrent._activity.Finish();
 };
 };
 };
return false;
}
/**
 * Saves the level so the next resume restores it, and stops the surface's regular drawing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
File.WriteString(File.getDirInternal(),"level.txt",BA.NumberToString(_level));
mostCurrent._surface.StopRegularDraw();
return "";
}
/**
 * A missing level.txt means level 0 and an empty file is created; an existing file is parsed as a
 * double and truncated. Updates and drawing restart every 16 ms, about 60 per second, and
 * _btn_left_click then deals a task if no round is running.
 */
public static String  _activity_resume() throws Exception{
if (!File.Exists(File.getDirInternal(),"level.txt")) { 
_level = 0;
File.WriteString(File.getDirInternal(),"level.txt","");
 }else {
_level = (int) (Double.parseDouble(File.ReadString(File.getDirInternal(),"level.txt")));
 };
mostCurrent._surface.StartRegularUpdateAndDraw(mostCurrent.activityBA,16);
_btn_left_click();
return "";
}
public static String  _ad1_click() throws Exception{
return "";
}
public static String  _ad2_click() throws Exception{
return "";
}
public static String  _ad3_click() throws Exception{
return "";
}
/**
 * Adds five 70 dip buttons side by side to the scroll view's panel, tagged 0 to 4 and using
 * _bmpw[0] to [4] as backgrounds. The panel is then widened to their total, 5 × 140 = 700 px at
 * density 2, so it scrolls.
 */
public static String  _afisare_w() throws Exception{
int _x = 0;
for (int _i = 0;_i <= 4 ;_i++) {
ButtonWrapper _b = new ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"worm");
mostCurrent._scrol_w.getPanel().AddView(_b.getObject(),_x,0,Common.DipToCurrent(70),Common.DipToCurrent(70));
_x = _x+Common.DipToCurrent(70);
_b.setTag((Object)(_i));
_b.SetBackgroundImageNew((Bitmap)(mostCurrent._bmpw[_i].getObject()));
 }
mostCurrent._scrol_w.getPanel().setWidth(_x);
return "";
}
public static String  _animate_me() throws Exception{
// Spins the button that holds _token a full turn about its center in 2 s and keeps the end state;
// _animplus_animationend then plays bonus.mp3 and resets _index.
ButtonWrapper _btn_all = _get_view();
mostCurrent._animplus.InitializeRotateCenter(mostCurrent.activityBA,"AnimPlus",0,360,_btn_all.getObject());
mostCurrent._animplus.setDuration(2000);
mostCurrent._animplus.setPersistAfter(true);
mostCurrent._animplus.SetInterpolator(1);
if (mostCurrent._animplus.IsInitialized()) { 
// stop any running animation before starting again
AnimationPlusWrapper.Stop(_btn_all.getObject());
mostCurrent._activity.Invalidate();
mostCurrent._animplus.Start(_btn_all.getObject());
 };
return "";
}
/**
 * Resetting _index here ends a won round: until the spin finishes, _index stays at 5 and the arrow
 * buttons only hide the fish.
 */
public static String  _animplus_animationend() throws Exception{
_mp.Load(File.getDirAssets(),"bonus.mp3");
_mp.Play();
_index = 0;
return "";
}
public static String  _btn_ads_click() throws Exception{
return "";
}
public static String  _btn_language_click() throws Exception{
mostCurrent._pnl_limba.setLeft(0);
mostCurrent._pnl_limba.BringToFront();
return "";
}
public static String  _btn_left_click() throws Exception{
// Only when no round is running: steps the level down, with 0 wrapping to 32, fetches the new
// token and task text from litera, deals the buttons and speaks the text. During a round it calls
// _hide_fish instead.
if (_index==0) { 
if (_level>0) { 
_level = _level-1;
 }else if(_level==0) { 
_level = 32;
 };
_token = litera._urmatore(mostCurrent.activityBA,_level);
mostCurrent._lbl_task.setText(BA.ObjectToCharSequence(litera._cudiac(mostCurrent.activityBA,_level)));
// Picks one character of "00112233" with Rnd's max excluded, so keys "0" to "3" each come up
// with probability 2/8. The key decides which button carries the correct token.
_buttontag(BA.ObjectToString("00112233".charAt(Common.Rnd(0,"00112233".length()))),_token);
// Speech is attempted only when TTS is initialized, and any failure is stored as the last
// exception rather than thrown.
try { 
if (_tts.IsInitialized()) { 
_tts.Speak(litera._cudiac(mostCurrent.activityBA,_level),true);};
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
 };
 }else {
_hide_fish();
 };
return "";
}
public static String  _btn_menu_click() throws Exception{
PopupMenuWrapper _menu_adt = new PopupMenuWrapper();
_menu_adt.Initialize(mostCurrent.activityBA,"sub_menu",mostCurrent._btn_menu.getObject());
_menu_adt.AddMenuItem(1,BA.ObjectToCharSequence("Dictionary"),(Drawable)(Common.Null));
_menu_adt.AddMenuItem(2,BA.ObjectToCharSequence("Rate app"),(Drawable)(Common.Null));
_menu_adt.AddMenuItem(3,BA.ObjectToCharSequence("Speach speed"),(Drawable)(Common.Null));
_menu_adt.AddMenuItem(4,BA.ObjectToCharSequence("Share app"),(Drawable)(Common.Null));
_menu_adt.AddMenuItem(5,BA.ObjectToCharSequence("Credits"),(Drawable)(Common.Null));
_menu_adt.Show();
return "";
}
public static String  _btn_right_click() throws Exception{
// Mirrors _btn_left_click with the level stepping up and 32 wrapping to 0; the task text is shown
// lower-cased here, while the spoken text is unchanged.
if (_index==0) { 
if (_level<32) { 
_level = _level+1;
 }else if(_level==32) { 
_level = 0;
 };
_token = litera._urmatore(mostCurrent.activityBA,_level);
mostCurrent._lbl_task.setText(BA.ObjectToCharSequence(litera._cudiac(mostCurrent.activityBA,_level).toLowerCase()));
_buttontag(BA.ObjectToString("00112233".charAt(Common.Rnd(0,"00112233".length()))),_token);
try { 
if (_tts.IsInitialized()) { 
_tts.Speak(litera._cudiac(mostCurrent.activityBA,_level),true);};
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
 };
 }else {
_hide_fish();
 };
return "";
}
public static String  _button1_click() throws Exception{
// Starts a round: enables the 100 ms timer, resets _index, aims the target at the button in dip
// and records whether this button carries _token. With button1 at left 160 px and 180 px tall at
// density 2, the target is (80, 90).
_pescuit.setEnabled(true);
_index = 0;
mostCurrent._desired.setX((float) (mostCurrent._button1.getLeft()/(double)Common.Density));
mostCurrent._desired.setY((float) (mostCurrent._button1.getHeight()/(double)Common.Density));
if (mostCurrent._button1.getTag().equals((Object)(_token))) { 
_foundfish = true;
 }else {
_foundfish = false;
 };
return "";
}
public static String  _button2_click() throws Exception{
_pescuit.setEnabled(true);
_index = 0;
mostCurrent._desired.setX((float) (mostCurrent._button2.getLeft()/(double)Common.Density));
// The vertical target here is half the height times density minus 20 dip: a 180 px button at
// density 2 gives 180 / 2 × 2 - 40 = 140.
mostCurrent._desired.setY((float) (mostCurrent._button2.getHeight()/(double)2*Common.Density-Common.DipToCurrent(20)));
if (mostCurrent._button2.getTag().equals((Object)(_token))) { 
_foundfish = true;
 }else {
_foundfish = false;
 };
return "";
}
public static String  _button3_click() throws Exception{
_pescuit.setEnabled(true);
_index = 0;
mostCurrent._desired.setX((float) (mostCurrent._button3.getLeft()/(double)Common.Density));
mostCurrent._desired.setY((float) (mostCurrent._button3.getHeight()/(double)2*Common.Density-Common.DipToCurrent(20)));
if (mostCurrent._button3.getTag().equals((Object)(_token))) { 
_foundfish = true;
 }else {
_foundfish = false;
 };
return "";
}
public static String  _button4_click() throws Exception{
_pescuit.setEnabled(true);
_index = 0;
mostCurrent._desired.setX((float) (mostCurrent._button4.getLeft()/(double)Common.Density));
mostCurrent._desired.setY((float) (mostCurrent._button4.getHeight()/(double)Common.Density));
if (mostCurrent._button4.getTag().equals((Object)(_token))) { 
_foundfish = true;
 }else {
_foundfish = false;
 };
return "";
}
/**
 * _key picks which button gets _token as its tag and bmp plus token plus .png as its image. The
 * other three get empty tags and images named from _literax, drawn in button order. Every image is
 * scaled to button1's size. A key outside 0 to 3 matches no case and only clears the three drawn
 * tokens.
 */
public static String  _buttontag(String _key,String _raspuns) throws Exception{
// Clearing the three slots makes each _literax call below fill the next slot with a fresh token.
_v1 = "";
_v2 = "";
_v3 = "";
switch (BA.switchObjectToInt(_key,BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
mostCurrent._button1.setTag((Object)(_token));
mostCurrent._button2.setTag((Object)(""));
mostCurrent._button3.setTag((Object)(""));
mostCurrent._button4.setTag((Object)(""));
mostCurrent._button1.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_token+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button2.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button3.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button4.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
 break; }
case 1: {
mostCurrent._button1.setTag((Object)(""));
mostCurrent._button2.setTag((Object)(_token));
mostCurrent._button3.setTag((Object)(""));
mostCurrent._button4.setTag((Object)(""));
mostCurrent._button1.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button2.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_token+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button3.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button4.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
 break; }
case 2: {
mostCurrent._button1.setTag((Object)(""));
mostCurrent._button2.setTag((Object)(""));
mostCurrent._button3.setTag((Object)(_token));
mostCurrent._button4.setTag((Object)(""));
mostCurrent._button1.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button2.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button3.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_token+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button4.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
 break; }
case 3: {
mostCurrent._button1.setTag((Object)(""));
mostCurrent._button2.setTag((Object)(""));
mostCurrent._button3.setTag((Object)(""));
mostCurrent._button4.setTag((Object)(_token));
mostCurrent._button1.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button2.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button3.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_literax()+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
mostCurrent._button4.SetBackgroundImageNew((Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),"bmp"+_token+".png",mostCurrent._button1.getWidth(),mostCurrent._button1.getHeight(),true)));
 break; }
}
;
return "";
}
public static String  _credits_click() throws Exception{
// Shows the credits text in a modal message box titled Credits.
Common.Msgbox(BA.ObjectToCharSequence("\n"+"Contribution and idea:\n"+"Alex Sample\n"+"\n"+"Developed by :\n"+"sample team 2015\n"),BA.ObjectToCharSequence("Credits"),mostCurrent.activityBA);
return "";
}
public static String  _dictionary_click() throws Exception{
mostCurrent._pnl_limba.setLeft(0);
mostCurrent._pnl_limba.BringToFront();
return "";
}
public static String  _exitpol_tick() throws Exception{
// The count exceeds 30 on the 31st tick, about 3.1 s after the timer starts; the timer then stops
// and _indexpol is ready for the next run.
_indexpol = _indexpol+1;
if (_indexpol>30) { 
_indexpol = 0;
_iesire = false;
_exitpol.setEnabled(false);
 };
return "";
}
/**
 * Checks the buttons in order 1 to 4 and returns the first whose tag equals _token; when none
 * matches, it returns a wrapper around null.
 */
public static ButtonWrapper  _get_view() throws Exception{
if (mostCurrent._button1.getTag().equals((Object)(_token))) { 
return mostCurrent._button1;}
if (mostCurrent._button2.getTag().equals((Object)(_token))) { 
return mostCurrent._button2;}
if (mostCurrent._button3.getTag().equals((Object)(_token))) { 
return mostCurrent._button3;}
if (mostCurrent._button4.getTag().equals((Object)(_token))) { 
return mostCurrent._button4;}
return (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Null));
}
/**
 * Runs on every activity creation before activity_create. It allocates every wrapper the subs use,
 * including four vehicles and 100-entry worm and bitmap arrays, and resets per-activity values.
 */
public static String  _globals() throws Exception{
_adon = true;
mostCurrent._diag = new InputDialog.CustomDialog();
_iesire = false;
mostCurrent._animplus = new AnimationPlusWrapper();
_level = 0;
mostCurrent._surface = new AcceleratedSurface();
mostCurrent._lblinfo = new LabelWrapper();
// The length of this array drives the setup, update and draw loops.
mostCurrent._v = new Vehicle[4];
{
int d0 = mostCurrent._v.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._v[i0] = new Vehicle();
}
}
mostCurrent._desired = new Vector2D();
mostCurrent._center = new Vector2D();
mostCurrent._reference = new Vector2D();
mostCurrent._worm = new _wormx[100];
{
int d0 = mostCurrent._worm.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._worm[i0] = new _wormx();
}
}
mostCurrent._bmpw = new CanvasWrapper.BitmapWrapper[100];
{
int d0 = mostCurrent._bmpw.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpw[i0] = new CanvasWrapper.BitmapWrapper();
}
}
mostCurrent._sb = new SteeringBehaviors();
mostCurrent._fish = new CanvasWrapper.BitmapWrapper();
_ang = 0;
mostCurrent._stone1 = new CanvasWrapper.BitmapWrapper();
mostCurrent._stonec = new CanvasWrapper.BitmapWrapper();
mostCurrent._iu = new ImageUtils();
mostCurrent._rctbox = new CanvasWrapper.RectWrapper();
mostCurrent._obstacles = new Obstacles();
mostCurrent._lstobstacles = new List();
mostCurrent._circle = new Obstacles.Shape();
_vehiclesize = 0;
_width = 0f;
_height = 0f;
_distancebetween = 100;
mostCurrent._grp = new Group();
mostCurrent._btn_left = new ButtonWrapper();
mostCurrent._btn_right = new ButtonWrapper();
mostCurrent._scrol_w = new HorizontalScrollViewWrapper();
mostCurrent._pnl_bar = new PanelWrapper();
mostCurrent._btn_menu = new ButtonWrapper();
mostCurrent._lbl_task = new LabelWrapper();
mostCurrent._pnl_task = new PanelWrapper();
mostCurrent._fish1 = new CanvasWrapper.BitmapWrapper();
mostCurrent._fish2 = new CanvasWrapper.BitmapWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
_index = 0;
mostCurrent._pnl_limba = new PanelWrapper();
mostCurrent._spin_limba = new SpinnerWrapper();
mostCurrent._lbl_limba = new LabelWrapper();
mostCurrent._btn_ads = new ButtonWrapper();
mostCurrent._bmpads = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Only when _adon is false: Yes calls _btn_ads_click, and any other response, including Not now,
 * finishes the activity.
 */
public static String  _grab_ad_customer() throws Exception{
if (!_adon) { 
int _resp = Common.Msgbox2(BA.ObjectToCharSequence("Do you want to play without advertising ?"),BA.ObjectToCharSequence("ADS removal"),"Yes","Not now","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_resp==DialogResponse.POSITIVE) { 
_btn_ads_click();
 }else {
mostCurrent._activity.Finish();
 };
 };
return "";
}
public static String  _hide_fish() throws Exception{
// Sends the target to the bottom-left corner, stops the round timer and resets _index, which lets
// the arrow buttons change the level again.
mostCurrent._desired.setX(0);
mostCurrent._desired.setY(mostCurrent._activity.getHeight());
_pescuit.setEnabled(false);
_index = 0;
return "";
}
public static String  _initializeobjects() throws Exception{
return "";
}
public static String  _initializesdk() throws Exception{
return "";
}
/**
 * Fills the first empty slot of _v1, _v2 and _v3 with a random token that differs from _token, and
 * returns it. Rnd(0,33) excludes 33, so levels 0 to 32 are drawn, the same range as _level. Up to
 * 101 draws are tried. If all of them equal _token, the slot stays empty and an empty string is
 * returned. With all three slots filled, it returns an empty string without drawing.
 */
public static String  _literax() throws Exception{
int _i = 0;
String _ret = "";
if (_v1.length()==0) { 
for (_i = 0;_i <= 100 ;_i++) {
_ret = litera._urmatore(mostCurrent.activityBA,Common.Rnd(0,33));
if ((_ret).equals(_token) == false) { 
_v1 = _ret;
break;
 };
 }
return _v1;
 }else if(_v2.length()==0) { 
for (_i = 0;_i <= 100 ;_i++) {
_ret = litera._urmatore(mostCurrent.activityBA,Common.Rnd(0,33));
if ((_ret).equals(_token) == false) { 
_v2 = _ret;
break;
 };
 }
return _v2;
 }else if(_v3.length()==0) { 
for (_i = 0;_i <= 100 ;_i++) {
_ret = litera._urmatore(mostCurrent.activityBA,Common.Rnd(0,33));
if ((_ret).equals(_token) == false) { 
_v3 = _ret;
break;
 };
 }
return _v3;
 };
return "";
}
public static String  _loadinterstitialad() throws Exception{
return "";
}
public static String  _loadrewardedvideo() throws Exception{
return "";
}
public static String  _pescuit_tick() throws Exception{
// Trace from _index 0: the first three ticks raise it to 3; from the fourth tick a wrong answer
// pulls the target back to the bottom-left. The sixth tick finds 5, stops the timer and settles
// the round.
if (_index>2 && !_foundfish) { 
mostCurrent._desired.setX(0);
mostCurrent._desired.setY(mostCurrent._activity.getHeight());
 };
if (_index<5) { 
_index = _index+1;
 }else {
_pescuit.setEnabled(false);
// A right answer keeps _index at 5 until the spin ends. A wrong answer resets it at once, so the
// player can try again or change level.
if (_foundfish) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Great"),true);
_animate_me();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Try again"),true);
_index = 0;
 };
mostCurrent._desired.setX(0);
mostCurrent._desired.setY(mostCurrent._activity.getHeight());
 };
return "";
}
public static String  _pnl_limba_touch(int _action,float _x,float _y) throws Exception{
// consume touches so they do not reach views behind the panel
return BA.ObjectToString(true);
}
/**
 * True from onCreate or onResume until onPause clears mostCurrent.
 */
public static boolean isAnyActivityVisible() {
return main.mostCurrent != null;}
public static void initializeProcessGlobals() {
    
    // The flag is set before the calls, so an exception in any of them is rethrown unchecked and
    // the initializers are not retried.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
litera._process_globals();
starter._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
_adon = false;
_token = "";
_v1 = "";
_v2 = "";
_v3 = "";
_pescuit = new Timer();
_foundfish = false;
_mp = new MediaPlayerWrapper();
_exitpol = new Timer();
_indexpol = 0;
_tts = new TTS();
return "";
}
public static String  _rate_click() throws Exception{
// Writes a rated.txt marker, then opens a VIEW intent on the store URI for the package named in
// it.
File.WriteString(File.getDirInternal(),"rated.txt","rated");
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=com.lorvavo.stearing_pro");
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _share_click() throws Exception{
// DoEvents lets pending UI messages run before the share chooser opens; the text extra carries a
// store link.
Common.DoEvents();
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT","https://play.google.com/store/apps/details?id=com.lorvavo.stearing");
_in.WrapAsIntentChooser("Tell a friend !");
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _showbanner() throws Exception{
return "";
}
public static String  _speed_click() throws Exception{
// If no activity handles the TTS settings action, the exception is stored as the last exception
// rather than thrown.
try { 
IntentWrapper _in = new IntentWrapper();
_in.Initialize("com.android.settings.TTS_SETTINGS","");
Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
return "";
}
public static String  _spin_limba_itemclick(int _position,Object _value) throws Exception{
// Position 0 saves eng and position 1 saves ro to both litera._limba and limba.txt. Any other
// position saves nothing, and the panel is hidden in every case.
switch (_position) {
case 0: {
litera._limba = "eng";
File.WriteString(File.getDirInternal(),"limba.txt","eng");
 break; }
case 1: {
litera._limba = "ro";
File.WriteString(File.getDirInternal(),"limba.txt","ro");
 break; }
default:
 break;
}
;
mostCurrent._pnl_limba.setLeft(mostCurrent._activity.getWidth());
return "";
}
public static String  _sub_menu_itemclicked(MenuItemWrapper _menuitem) throws Exception{
// switchObjectToInt returns the index of the matching value, which equals the id here. Ids 1 to 5
// are the items added in _btn_menu_click; ids 0 and 6 to 8 are handled but not added there.
switch (BA.switchObjectToInt(_menuitem.getId(),0,1,2,3,4,5,6,7,8)) {
case 0: {
IntentWrapper _iit = new IntentWrapper();
_iit.Initialize("android.intent.action.VIEW","market://search?q=pub: Sample Dev");
Common.StartActivity(processBA,(Object)(_iit.getObject()));
 break; }
case 1: {
_dictionary_click();
 break; }
case 2: {
_rate_click();
 break; }
case 3: {
_speed_click();
 break; }
case 4: {
_share_click();
 break; }
case 5: {
_credits_click();
 break; }
case 6: {
_ad3_click();
 break; }
case 7: {
_btn_ads_click();
 break; }
case 8: {
_btn_language_click();
 break; }
}
;
return "";
}
public static String  _surface_draw(AcceleratedCanvas _canvas) throws Exception{
// Clears the frame to the background color, then paints vehicles 0 to 2 with their own bitmaps,
// all rotated by _ang - 225 degrees; vehicle 3 matches no case and is not painted. Each fish is
// drawn 8 velocity steps ahead of its position, converted from dip to pixels and shifted by 15 dip
// per index. At density 2, vehicle 1 at (100, 50) with velocity (1, 0) lands at (246, 130).
_canvas.DrawColor(Colors.ARGB(255,9,137,209));
final int limit2 = mostCurrent._v.length-1;
for (int _i = 0;_i <= limit2 ;_i++) {
_canvas.MatrixSetRotate(_ang-45-180);
switch (_i) {
case 0: {
_canvas.DrawBitmapWithMatrixAt(mostCurrent._fish,(int) ((mostCurrent._v[_i].getPosition().getX()+mostCurrent._v[_i].getVelocity().getX()*8)*Common.Density+Common.DipToCurrent(15)*_i),(int) ((mostCurrent._v[_i].getPosition().getY()+mostCurrent._v[_i].getVelocity().getY()*8)*Common.Density+Common.DipToCurrent(15)*_i),false);
 break; }
case 1: {
_canvas.DrawBitmapWithMatrixAt(mostCurrent._fish1,(int) ((mostCurrent._v[_i].getPosition().getX()+mostCurrent._v[_i].getVelocity().getX()*8)*Common.Density+Common.DipToCurrent(15)*_i),(int) ((mostCurrent._v[_i].getPosition().getY()+mostCurrent._v[_i].getVelocity().getY()*8)*Common.Density+Common.DipToCurrent(15)*_i),false);
 break; }
case 2: {
_canvas.DrawBitmapWithMatrixAt(mostCurrent._fish2,(int) ((mostCurrent._v[_i].getPosition().getX()+mostCurrent._v[_i].getVelocity().getX()*8)*Common.Density+Common.DipToCurrent(15)*_i),(int) ((mostCurrent._v[_i].getPosition().getY()+mostCurrent._v[_i].getVelocity().getY()*8)*Common.Density+Common.DipToCurrent(15)*_i),false);
 break; }
default:
 break;
}
;
 }
for (int _i = 0;_i <= 100 ;_i++) {
try { 
_canvas.DrawBitmapAt(mostCurrent._stone1,0,mostCurrent._activity.getHeight()-mostCurrent._stone1.getHeight());
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
 };
 }
// The rock bitmap is anchored to the bottom-left, its top at the activity height minus its own
// height.
_canvas.DrawBitmapAt(mostCurrent._stone1,0,mostCurrent._activity.getHeight()-mostCurrent._stone1.getHeight());
return "";
}
public static String  _surface_touch(int _action,int _x,int _y,Object _motionevent) throws Exception{
// Only the initial press moves the target; the pixel coordinates become dip so they match the
// vehicle positions.
if (_action==MotionEvent.ACTION_DOWN) { 
mostCurrent._desired.setX((float) (_x/(double)Common.Density));
mostCurrent._desired.setY((float) (_y/(double)Common.Density));
 };
return "";
}
public static String  _surface_update(long _timespent) throws Exception{
final int limit2 = mostCurrent._v.length-1;
for (int _i = 0;_i <= limit2 ;_i++) {
// Vehicles already exactly on the target are skipped. For each other vehicle, the angle runs from
// the previous _reference to the target, the vehicle's future position becomes the next
// _reference, and Arrive toward _desired steers it before it moves. Because _reference is shared,
// each vehicle's angle comes from the vehicle handled before it.
if (mostCurrent._v[_i].GetDistanceTo(mostCurrent._desired)>0) { 
_ang = (int) (Vector2D.Rad2Deg(mostCurrent._reference.Subtract(mostCurrent._desired).getAngle()));
mostCurrent._reference = mostCurrent._v[_i].getFuturePosition();
mostCurrent._v[_i].Steer(SteeringBehaviors.Arrive(mostCurrent._v[_i],mostCurrent._desired,100));
mostCurrent._v[_i].Move();
 };
 }
return "";
}
public static String  _videolistener_videocompleted() throws Exception{
return "";
}
public static String  _volume_click() throws Exception{
return "";
}
/**
 * Plain record type; Initialize sets the flag and resets the letter, number and image, and
 * toString formats the fields through BA.TypeToString.
 */
public static class _wormx{
public boolean IsInitialized;
public String letter;
public int decimal;
public CanvasWrapper.BitmapWrapper image;
public void Initialize() {
IsInitialized = true;
letter = "";
decimal = 0;
image = new CanvasWrapper.BitmapWrapper();
}
@Override
 public String toString() {
       return BA.TypeToString(this, false);
}}

    /**
     * Raises activity_keypress. A null result or true consumes the key; false on Back finishes the
     * activity and still reports the key as handled; false on any other key returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;

        @Override
        public void run() {
            runDirectly(keyCode);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Bound to one lower-cased event name; each click raises that name plus _click from the UI
     * thread and always reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width, then calls afterFirstLayout exactly
     * once. It stops early if the flag is already set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the pixel size measured now, so the layout keeps that size
            // from here on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
