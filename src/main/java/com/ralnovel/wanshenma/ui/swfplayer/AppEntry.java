/*
 * Hosts a game player activity that hands its lifecycle to an AIR runtime activity wrapper loaded
 * at startup. onCreate reads the launching intent's swf, title and gameCount extras. It then tries
 * to load the AndroidActivityWrapper class from the app itself, next from the separate runtime
 * package when the signatures match, and otherwise opens the store listing for that package. When
 * a class loads, one static wrapper is created and its onCreate is called; most Activity callbacks
 * then run the framework's handling and forward the same call by reflection through InvokeMethod,
 * with value-returning callbacks passing their result along and usually taking the wrapper's
 * answer. Static fields share the loaded class, the wrapper and the current activity across
 * instances in the process, while onStart adds a start counter that picks an operate dialog or an
 * ad-data task, a sound pool for dialogs, and an update check or install prompt.
 */
package com.ralnovel.wanshenma.ui.swfplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.adobe.air.AndroidActivityWrapper;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralnovel.framework.http.SvrInfo;
import com.ralnovel.framework.http.TvGameStruct.VersionInfoStruct;
import com.ralnovel.framework.utils.Utils;
import com.ralnovel.tvgame127.R;
import com.ralnovel.wanshenma.ui.update.UpdateDialog;
import com.ralnovel.wanshenma.ui.AnalyticsHelper;
import com.ralnovel.wanshenma.ui.view.CustomDialog;
import com.ralnovel.wanshenma.ui.view.OperateDialog;
import com.ralnovel.wanshenma.ui.view.ToastDialog;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.HashMap;

/**
 * The static fields below are shared by every instance of this activity in the process, so a
 * second launch in the same process sees the class already loaded and skips the loaders, but
 * onCreate still builds a new wrapper and replaces the stored one.
 */
@SuppressLint("NewApi")
public class AppEntry extends Activity {
    private static final String LOG_TAG = "AppEntry";
    private static final String RESOURCE_CLASS = "air.com.ralnovel.swfplayer.R";
    private static String AIR_PING_URL = "http://airdownload2.adobe.com/air?";
    /**
     * Set to true once either loader path has obtained the wrapper class; it gates InvokeMethod,
     * the early return in loadSharedRuntimeDex and the branches of onCreate. Nothing in this class
     * sets it back to false.
     */
    static boolean sRuntimeClassesLoaded = false;
    
    /**
     * Ends the whole app process, not just this activity; here it is reached from the runtime
     * service's disconnect callback and from one branch of onCreate.
     */
    static void KillSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Starts an activity rather than sending a broadcast: the string is parsed as an intent URI,
     * its action is overwritten and NEW_TASK is added. A string that does not parse, or one no
     * installed activity can handle, is dropped without any signal to the caller.
     */
    private void BroadcastIntent(String action, String data) {
        try {
            // With flags 0 parseUri accepts a plain URI such as a market scheme link as well as an
            // intent: URI; a plain URI becomes the intent's data.
            Intent intent = Intent.parseUri(data, 0);
            intent.setAction(action);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch(ActivityNotFoundException ex) {
        } catch(URISyntaxException ex) {
        }
    }
    
    /**
     * Walks every subdirectory under root_file depth first. listFiles returns null for a path that
     * is missing, is not a directory or cannot be read, and that ends the branch.
     */
    private void getAllFiles(File root_file){
		File[] files = root_file.listFiles();
		if(files == null){
			return;
		}
		for (File file : files) {
			if(file.isDirectory()){
				getAllFiles(file);
			}
		}
	}
    
    /**
     * The runtime counts as installed exactly when the package manager can resolve its package
     * info; the GET_GIDS flag only adds group ids to what is returned and does not change the
     * outcome.
     */
    private boolean isRuntimeInstalled() {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(RUNTIME_PACKAGE_ID, PackageManager.GET_GIDS);
        } catch (NameNotFoundException e) {
            return false;
        }

        return true;
    }

    /**
     * The lookup includes packages the manager reports as uninstalled, and the answer is true only
     * when the FLAG_EXTERNAL_STORAGE bit is set in the package's flags. A package the manager does
     * not know yields false.
     */
    private boolean isRuntimeOnExternalStorage() {
        PackageManager packageManager = getPackageManager();
        try {
            ApplicationInfo ai = packageManager.getApplicationInfo(RUNTIME_PACKAGE_ID, PackageManager.GET_UNINSTALLED_PACKAGES);
            return (ai.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE;
        } catch (NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Binds to a service in the runtime package by explicit component name; BIND_AUTO_CREATE
     * creates the service if it is not running. Any exception from bindService, such as a security
     * refusal, is swallowed, leaving the activity without the binding.
     */
    private void launchAIRService() {
        try {
            Intent serviceIntent = new Intent("com.adobe.air.AIRServiceAction");
            serviceIntent.setClassName(RUNTIME_PACKAGE_ID, "com.adobe.air.AIRService");
            bindService(serviceIntent, new ServiceConnection() {
                    public void onServiceConnected(ComponentName name,
                            IBinder service) {
                        // no op
                    }

                    // The framework calls this when the bound service's process goes away
                    // unexpectedly; the app then ends its own process as well.
                    public void onServiceDisconnected(ComponentName name) {
                        KillSelf();
                    }
                },
                BIND_AUTO_CREATE);
        } catch (Exception e) {
        }
    }
    
    /**
     * Chooses the URI from the airDownloadURL meta-data on this activity's manifest entry, and
     * falls back to the store details URI for RUNTIME_PACKAGE_ID when there is no meta-data bundle
     * or no such key. The URI is then opened through BroadcastIntent. A NameNotFoundException for
     * this activity's own component skips everything silently.
     */
    final void launchMarketPlaceForAIR() {
        PackageManager pm;
        try {
            pm = getPackageManager();
            ActivityInfo ai = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            String airMarketUri = ai.metaData != null ? (String) ai.metaData .get("airDownloadURL") : null;
            if (airMarketUri == null) {
                airMarketUri = "market://details?id=" + RUNTIME_PACKAGE_ID;
            }

            try {
                BroadcastIntent(Intent.ACTION_VIEW, airMarketUri);
            }
            catch (Exception e2) {
            }
        } catch (NameNotFoundException e) {
        }
    }

    /**
     * Looks for the wrapper class on this app's own class loader, which succeeds when the runtime
     * is bundled with the app. Class.forName never returns null, so success always sets
     * sRuntimeClassesLoaded and returns true. A missing class throws ClassNotFoundException, which
     * is printed and yields false, sending onCreate to the shared-runtime path.
     */
    private boolean loadCaptiveRuntimeClasses()
    {
        try {
            sAndroidActivityWrapperClass = Class.forName("com.adobe.air.AndroidActivityWrapper");
            if (sAndroidActivityWrapperClass != null) {
                sRuntimeClassesLoaded = true;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            return false;
        }

        return true;
    }
    
    /**
     * Loader for the shared-runtime path; being static, it is shared by every instance in the
     * process.
     */
    private static DexClassLoader sDloader;
    /**
     * Loads the wrapper class from the separate runtime package. It returns at once when classes
     * are already loaded, and also when the runtime's signing certificates do not match this
     * app's, so foreign code is never loaded into this process. Any exception along the way is
     * swallowed and leaves sRuntimeClassesLoaded false, which onCreate then reads.
     */
    @SuppressLint("NewApi")
    final void loadSharedRuntimeDex() {
        try {
            Context rtC = null;
            if (sRuntimeClassesLoaded) {
                return;
            }
            
            if (getPackageManager().checkSignatures(getPackageName(), RUNTIME_PACKAGE_ID)
                    != PackageManager.SIGNATURE_MATCH) {
                return;
            }
            
            // CONTEXT_IGNORE_SECURITY lets the package context expose the runtime's class loader;
            // the signature check above is what limits whose code this can be.
            rtC = createPackageContext(RUNTIME_PACKAGE_ID, Context.CONTEXT_IGNORE_SECURITY);
            // The runtime context's class loader is the parent and this app's files directory
            // receives optimized output. Because DexClassLoader asks its parent first, loadClass
            // finds the class through the runtime package's own loader.
            sDloader = new DexClassLoader(RUNTIME_PACKAGE_ID, getFilesDir()
                    .getAbsolutePath(), null, rtC.getClassLoader());
            sAndroidActivityWrapperClass = sDloader
                    .loadClass("com.adobe.air.AndroidActivityWrapper");
            if (sAndroidActivityWrapperClass != null) {
                sRuntimeClassesLoaded = true;
            }
        } catch (Exception e1) {
        }
    }
    
    /**
     * Starts the named service in the runtime package by explicit class name; unlike
     * launchAIRService there is no try/catch here, so a failure from startService reaches the
     * caller.
     */
    private void registerForNotifications() {
        Intent serviceIntent = new Intent("com.adobe.air.AndroidGcmRegistrationService");
        serviceIntent.setClassName(RUNTIME_PACKAGE_ID, "com.adobe.air.AndroidGcmRegistrationService");
        startService(serviceIntent);
    }
    
    /**
     * Builds a two-button alert: the positive button opens the runtime's store listing, while the
     * negative button and cancelling the dialog both finish this activity.
     */
    private void showDialog(int titleId, String message, int positiveLabelId, int negativeLabelId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleId);
        builder.setMessage(message);
        builder.setPositiveButton(positiveLabelId, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                launchMarketPlaceForAIR();
            }
        });
        builder.setNegativeButton(negativeLabelId, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }
    
    /**
     * Goes straight to the store listing without any dialog; onCreate returns right after calling
     * it, so no wrapper is created for this instance.
     */
    private void showRuntimeNotInstalledDialog() {
        launchMarketPlaceForAIR();
    }

    /**
     * Same action as the not-installed case: the store listing opens without a dialog, whatever
     * the storage location.
     */
    private void showRuntimeOnExternalStorageDialog() {
        launchMarketPlaceForAIR();
    }
    
    /**
     * Posts to SvrInfo.UPDATE_API. AppEntry$5 compares the reply's version for this channel and
     * downloads a newer package.
     */
    private void versionUpdateCheck() {
        new HttpUtils().send(HttpRequest.HttpMethod.POST, SvrInfo.UPDATE_API, new AppEntry$5(this));
    }
    
    /**
     * Starts a new thread on every call, which downloads the ad image and saves it.
     */
    final void adCheck(final String url, final String devName) {
        new AppEntry$6(this, url, devName).start();
    }
    
    /**
     * Package that every runtime lookup here targets: the install check, storage check, signature
     * check, class loading, service binding and the fallback store URI.
     */
    private static String RUNTIME_PACKAGE_ID = "com.ralnovel.tvgame.ui";
    
    private static final String RESOURCE_BUTTON_EXIT = "string.button_exit";
    private static final String RESOURCE_BUTTON_INSTALL = "string.button_install";
    private static final String RESOURCE_TEXT_RUNTIME_REQUIRED = "string.text_runtime_required";
    private static final String RESOURCE_TITLE_ADOBE_AIR = "string.title_adobe_air";
    /**
     * Set by whichever loader succeeds. Every delegating callback looks up methods on it, so while
     * it is null each getMethod call throws NullPointerException, which that callback's catch
     * swallows, and the forwarding is skipped.
     */
    private static Class sAndroidActivityWrapperClass;
    /**
     * The single wrapper instance used as the target of every reflective call; it is static, so
     * each onCreate that creates a wrapper replaces the one made for an earlier activity.
     */
    private static Object sAndroidActivityWrapper = null;
    
    /**
     * Creates the wrapper through the class's static factory. If the loaded class has no factory
     * taking Activity and Boolean, getMethod throws NoSuchMethodException and nothing is created.
     * If the two-argument factory returns null, a one-argument factory is looked up and called
     * instead.
     */
    final void createActivityWrapper(boolean captiveRuntime){
        try {
            Class[] constructorType = { Activity.class, Boolean.class };
            Method Ctor = sAndroidActivityWrapperClass.getMethod("CreateAndroidActivityWrapper",
                                            constructorType);
            sAndroidActivityWrapper =  AndroidActivityWrapper.CreateAndroidActivityWrapper(this, true);
            if(sAndroidActivityWrapper == null){
                Ctor = sAndroidActivityWrapperClass.getMethod("CreateAndroidActivityWrapper",
                        new Class[] { Activity.class });
                // invoke with a null receiver is how a static method is called reflectively; a
                // missing one-argument factory throws and leaves the wrapper null.
                sAndroidActivityWrapper = Ctor.invoke(null, this);
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Must run after createActivityWrapper: it casts and calls the stored wrapper, so a null
     * wrapper throws NullPointerException inside the try and only a stack trace results.
     */
    final void InvokeWrapperOnCreate() {
        try {
            String []argv = {"", "", "-nodebug", "false", "false"};
            ((AndroidActivityWrapper)sAndroidActivityWrapper).onCreate(this, argv);
        } catch (Exception e1)
        {
            e1.printStackTrace();
        }
    }
    
    /**
     * Central reflective call used by every delegated lifecycle method. It does nothing and
     * returns null unless the runtime classes are loaded and args is non-null. If a call with
     * arguments yields null, it retries with no arguments; a call with none is made once. Any
     * exception also yields null.
     */
    private Object InvokeMethod( Method method, Object [] args) {
            Object returnVal = null;
            if (sRuntimeClassesLoaded && args != null) {
                try {
                    returnVal = method.invoke(sAndroidActivityWrapper, args);
                    // invoke checks the argument count before calling, so the retry with no
                    // arguments cannot run a delegate that takes parameters a second time; it
                    // throws IllegalArgumentException, the catch swallows it and the result stays
                    // null. The delegate therefore runs once, and a void delegate called with
                    // arguments always yields null.
                    if(returnVal == null && args.length > 0)
                        returnVal = method.invoke(sAndroidActivityWrapper);
                } catch (Exception e) {
                }
            }
            return returnVal;
    } // end InvokeMethod()
    
    //=============================
	//all activity methods which the 
	//default class also needs to have
    @Override public boolean dispatchGenericMotionEvent(MotionEvent ev){
    	// Unlike most callbacks, the wrapper is called first, given false, and its result is
    	// ignored; the value returned is the framework's dispatch result. If the wrapper class is
    	// missing or lacks the method, getMethod throws before the super call, so the event also
    	// skips the framework and false is returned.
    	boolean returnVal = false;
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("dispatchGenericMotionEvent",
    				MotionEvent.class, boolean.class);
    		Object[] parameters = {ev, returnVal};
    		InvokeMethod(delegate, parameters);
    		
    		returnVal = super.dispatchGenericMotionEvent(ev);
    		
    	} catch (Exception e) {
    	}
    	return returnVal;
	};
    /**
     * A back-key release is consumed here: it opens the exit dialog with the shared sound pool and
     * id map and returns true without reaching the wrapper or the framework, so onKeyUp and
     * onBackPressed never see it. Any other event goes to the wrapper with false, then to the
     * framework, whose result is returned.
     */
    @Override public boolean dispatchKeyEvent(KeyEvent event) {
    	boolean returnVal = true;
		int keyCode = event.getKeyCode();
		int keyAction = event.getAction();
    	if (keyAction == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
			CustomDialog.ExitDialog(this, this, soundPool, soundPoolMap);
    	}else{
    		returnVal = false;
        	try {
        		Method delegate = sAndroidActivityWrapperClass.getMethod("dispatchKeyEvent",
        				KeyEvent.class, boolean.class);
        		Object[] parameters = {event, returnVal};
        		// As in dispatchGenericMotionEvent, a missing class or method throws before this
        		// line, so the event then gets false without the framework's dispatch.
        		InvokeMethod(delegate, parameters);
        		returnVal = super.dispatchKeyEvent(event);
        	} catch (Exception e) {
        	}
    	}
    	return returnVal;
    };
    /**
     * Void callbacks follow one pattern: the framework's handling runs first, then the same-named
     * wrapper method is found by its exact parameter types and invoked. A missing class or method
     * throws inside the try and is ignored, so the framework's behaviour is all that remains.
     */
    @Override public void finishActivityFromChild(Activity childActivity,
            int requestCode) {
    	super.finishActivityFromChild(childActivity, requestCode);
        try {
            Method delegate = sAndroidActivityWrapperClass.getMethod("finishActivityFromChild",
                    Activity.class, int.class);
            Object[] parameters = {childActivity, requestCode};
            InvokeMethod(delegate, parameters);
        } catch (Exception e) {
        }
    };
    @Override public void finishFromChild(Activity child) {
    	super.finishFromChild(child);
        try {
            Method delegate = sAndroidActivityWrapperClass.getMethod("finishFromChild",
                    Activity.class);
            Object[] parameters = {child};
            InvokeMethod(delegate, parameters);
        } catch (Exception e) {
        }
    };
   
    /**
     * The if governs the whole try statement, so when the runtime classes are not loaded not even
     * the method lookup runs.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data){
    	if(sRuntimeClassesLoaded)
		try {
            Method delegate = sAndroidActivityWrapperClass.getMethod("onActivityResult", int.class, int.class, Intent.class);
            Object[] parameters = {requestCode, resultCode, data};
            InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
        }
    };
    @Override protected void onApplyThemeResource(Resources.Theme theme,
            int resId,
            boolean first){
    	super.onApplyThemeResource(theme, resId, first);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onApplyThemeResource",
    				Resources.Theme.class, int.class, boolean.class );
    		Object[] parameters = {theme, resId, first};
    		 InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    };
    @Override public void onAttachedToWindow(){
    	super.onAttachedToWindow();
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onAttachedToWindow");
    		Object[] parameters = {};
    		 InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    };
    @Override public void onBackPressed(){
    	super.onBackPressed();
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onBackPressed");
    		Object[] parameters = {};
    		 InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    };
    @Override protected void onChildTitleChanged(Activity childActivity,
            CharSequence title) {
    	super.onChildTitleChanged(childActivity, title);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onChildTitleChanged",
    				Activity.class, CharSequence.class );
    		Object[] parameters = {childActivity, title};
    		 InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    };
    @Override public void onConfigurationChanged(Configuration newConfig){
    	super.onConfigurationChanged(newConfig);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onConfigurationChanged",
    				Configuration.class );
    		Object[] parameters = {newConfig};
    		 InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    };
    @Override public void onContentChanged(){
    	super.onContentChanged();
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onContentChanged");
    		Object[] parameters = {};
    		 InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    };
    /**
     * Value-returning callbacks pass the framework's result to the wrapper as an extra last
     * argument and return the wrapper's answer. When InvokeMethod yields null, unboxing it into
     * the boolean throws NullPointerException before the assignment, so the framework's result is
     * kept.
     */
    @Override public boolean onContextItemSelected(MenuItem item){
    	boolean returnVal = super.onContextItemSelected(item);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onContextItemSelected",
    				MenuItem.class, boolean.class);
    		Object[] parameters = {item, returnVal};
    		returnVal = (Boolean) InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    	return returnVal;
    };
    @Override public void onContextMenuClosed(Menu menu) {
    	super.onContextMenuClosed(menu);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onContextMenuClosed",
    				Menu.class );
    		Object[] parameters = {menu};
    		 InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    };
    @Override public void onCreateContextMenu(ContextMenu menu, View v,
    		android.view.ContextMenu.ContextMenuInfo menuInfo) {
    	super.onCreateContextMenu(menu, v, menuInfo);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onCreateContextMenu",
    				ContextMenu.class , View.class , ContextMenu.ContextMenuInfo.class);
    		Object[] parameters = {menu, v, menuInfo};
    		 InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    };
    /**
     * For object results there is no unboxing step: when the class is loaded and InvokeMethod
     * yields null, null replaces the framework's value. Only when the class is missing does
     * getMethod throw first, so the framework's value is returned.
     */
    @Override public CharSequence onCreateDescription() {
    	CharSequence returnVal = super.onCreateDescription();
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onCreateDescription",
    				CharSequence.class);
    		Object[] parameters = {returnVal};
    		returnVal = (CharSequence) InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    	return returnVal;
    };
    /**
     * Same rule as onCreateDescription: a null from the wrapper call replaces the framework's
     * dialog with null.
     */
    @Override protected Dialog onCreateDialog(int id) {
    	Dialog returnVal = super.onCreateDialog(id);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onCreateDialog",
    				int.class , Dialog.class );
    		Object[] parameters = {id, returnVal};
    		returnVal = (Dialog) InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    	return returnVal;
    };
    /**
     * This overload and the one above are told apart only by the exact parameter types given to
     * getMethod, so the wrapper needs a separate three-argument method.
     */
    @Override protected Dialog onCreateDialog(int id, Bundle args) {
    	Dialog returnVal = super.onCreateDialog(id, args);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onCreateDialog",
    				int.class , Bundle.class , Dialog.class );
    		Object[] parameters = {id, args, returnVal};
    		returnVal = (Dialog) InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    	return returnVal;
    };
    @Override public boolean onCreateOptionsMenu(Menu menu){
    	boolean returnVal = super.onCreateOptionsMenu(menu);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onCreateOptionsMenu",
    				Menu.class , boolean.class  );
    		Object[] parameters = {menu, returnVal};
    		returnVal = (Boolean) InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    	return returnVal;
    };
    @Override public boolean onCreatePanelMenu(int featureId, Menu menu) {
    	boolean returnVal = super.onCreatePanelMenu(featureId, menu);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onCreatePanelMenu",
    				int.class , Menu.class , boolean.class );
    		Object[] parameters = {featureId, menu, returnVal};
    		returnVal = (Boolean) InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    	return returnVal;
    };
    /**
     * A null from the wrapper call replaces the framework's panel view with null.
     */
    @Override public View onCreatePanelView(int featureId) {
    	View returnVal = super.onCreatePanelView(featureId);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onCreatePanelView",
    				int.class , View.class );
    		Object[] parameters = {featureId, returnVal};
    		returnVal = (View) InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    	return returnVal;
    };
    @Override public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas) {
    	
    	boolean returnVal = super.onCreateThumbnail(outBitmap, canvas);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onCreateThumbnail",
    				Bitmap.class , Canvas.class , boolean.class );
    		Object[] parameters = {outBitmap, canvas, returnVal};
    		returnVal = (Boolean) InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    	return returnVal;
    };
    /**
     * The activity serves as its layout inflater's factory, so this runs for each view inflated
     * through that inflater and repeats the reflective lookup every time. A null result makes the
     * inflater build the view itself.
     */
    @Override public View onCreateView(String name, Context context,
    		AttributeSet attrs) {
    	View returnVal = super.onCreateView(name, context, attrs);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onCreateView",
    				String.class , Context.class , AttributeSet.class  , View.class );
    		Object[] parameters = {name, context, attrs, returnVal};
    		returnVal = (View) InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    	return returnVal;
    };
    @Override public void onDestroy(){
		super.onDestroy();
		try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onDestroy");
    		Object[] parameters = {};
    		 InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
	};
    @Override public void onDetachedFromWindow() {
    	super.onDetachedFromWindow();
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onDetachedFromWindow");
    		Object[] parameters = {};
    		 InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    };
    /**
     * An event reaches this through super.dispatchKeyEvent, after the wrapper's dispatchKeyEvent
     * delegate has already been called for it.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean returnVal = super.onKeyDown(keyCode, event);
    	try {
    		Method delegate = sAndroidActivityWrapperClass.getMethod("onKeyDown",
    				int.class , KeyEvent.class , boolean.class  );
    		Object[] parameters = {keyCode, event, returnVal};
    		returnVal = (Boolean) InvokeMethod(delegate, parameters);
    	} catch (Exception e) {
    	}
    	return returnVal;
    	};
    	
    	@Override public boolean onKeyLongPress(int keyCode, KeyEvent event) {
    		boolean returnVal = super.onKeyLongPress(keyCode, event);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onKeyLongPress",
    					int.class , KeyEvent.class , boolean.class  );
    			Object[] parameters = {keyCode, event, returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	@Override public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
    		boolean returnVal = super.onKeyMultiple(keyCode, repeatCount, event);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onKeyMultiple",
    					int.class , int.class , KeyEvent.class , boolean.class  );
    			Object[] parameters = {keyCode, repeatCount, event, returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	
    	/**
    	 * A back-key release never arrives here, since dispatchKeyEvent returns before the
    	 * framework dispatch for it.
    	 */
    	@Override public boolean onKeyUp(int keyCode, KeyEvent event) {
    		boolean returnVal = super.onKeyUp(keyCode, event);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onKeyUp",
    					int.class , KeyEvent.class , boolean.class  );
    			Object[] parameters = {keyCode, event, returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	
    	@Override public void onLowMemory() {
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onLowMemory");
    			Object[] parameters = {};
    			InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override public boolean onMenuItemSelected(int featureId, MenuItem item) {
    		boolean returnVal = super.onMenuItemSelected(featureId, item);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onMenuItemSelected",
    					int.class , MenuItem.class , boolean.class  );
    			Object[] parameters = {featureId, item, returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    
    	@Override public boolean onMenuOpened(int featureId, Menu menu) {
    		boolean returnVal = super.onMenuOpened(featureId, menu);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onMenuOpened",
    					int.class , Menu.class , boolean.class  );
    			Object[] parameters = {featureId, menu, returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	
    	@Override protected void onNewIntent(Intent intent) {
    		super.onNewIntent(intent);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onNewIntent", Intent.class );
    			Object[] parameters = {intent};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override public boolean onOptionsItemSelected(MenuItem item) {
    		boolean returnVal = super.onOptionsItemSelected(item);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onOptionsItemSelected",
    					MenuItem.class , boolean.class  );
    			Object[] parameters = {item, returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	
    	@Override public void onOptionsMenuClosed(Menu menu) {
    		super.onOptionsMenuClosed(menu);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onOptionsMenuClosed",
    					Menu.class );
    			Object[] parameters = {menu};
    			InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override public void onPanelClosed (int featureId, Menu menu) {
    		super.onPanelClosed(featureId, menu);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onPanelClosed",
    					int.class,  Menu.class );
    			Object[] parameters = {featureId, menu};
    			InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	/**
    	 * AnalyticsHelper.onPause runs whether or not the runtime loaded, and pairs with the
    	 * AnalyticsHelper.onResume call in onResume.
    	 */
    	@Override public void onPause() {
    		super.onPause();
            AnalyticsHelper.onPause(this);
    		
    		try {
    			if(sRuntimeClassesLoaded){
	    			Method delegate = sAndroidActivityWrapperClass.getMethod("onPause");
	    			Object[] parameters = {};
	    			 InvokeMethod(delegate, parameters);
    			}
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override protected void onPostCreate(Bundle savedInstanceState) {
    		super.onPostCreate(savedInstanceState);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onPostCreate", Bundle.class );
    			Object[] parameters = {savedInstanceState};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override protected void onPostResume() {
    		super.onPostResume();
    		
    		// Runs on every resume, not only the first; the text is a fixed loading prefix
    		// followed by the title extra, and an absent extra shows as the string null.
    		ToastDialog.ShowToast(sThis, "正在为您加载  " + title, this);
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onPostResume");
    			Object[] parameters = {};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override protected void onPrepareDialog(int id, Dialog dialog) {
    		super.onPrepareDialog(id, dialog);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onPrepareDialog",
    					int.class , Dialog.class );
    			Object[] parameters = {id, dialog};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
    		super.onPrepareDialog(id, dialog, args);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onPrepareDialog",
    					int.class , Dialog.class , Bundle.class );
    			Object[] parameters = {id, dialog, args};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override public boolean onPrepareOptionsMenu(Menu menu) {
    		boolean returnVal = super.onPrepareOptionsMenu(menu);
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onPrepareOptionsMenu",
    					Menu.class , boolean.class  );
    			Object[] parameters = {menu, returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	
    	@Override public boolean onPreparePanel(int featureId, View view, Menu menu) {
    		boolean returnVal = super.onPreparePanel(featureId, view, menu);
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onPreparePanel",
    					int.class , View.class , Menu.class , boolean.class );
    			Object[] parameters = {featureId, view, menu, returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	
    	@Override public void onRestart() {
    		super.onRestart();
    		
    		try {
    			if(sRuntimeClassesLoaded){
	    			Method delegate = sAndroidActivityWrapperClass.getMethod("onRestart");
	    			Object[] parameters = {};
	    			 InvokeMethod(delegate, parameters);
    			}
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    		super.onRestoreInstanceState(savedInstanceState);
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onRestoreInstanceState", Bundle.class );
    			Object[] parameters = {savedInstanceState};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	/**
    	 * The framework, then analytics, then the wrapper resume in that order, with the resume
    	 * time stored in starttime in between.
    	 */
    	@Override public void onResume() {
    		super.onResume();
            AnalyticsHelper.onResume(this);
            starttime = System.currentTimeMillis();
    		
    		try {
    			if(sRuntimeClassesLoaded){
	    			Method delegate = sAndroidActivityWrapperClass.getMethod("onResume");
	    			Object[] parameters = {};
	    			 InvokeMethod(delegate, parameters);
    			}
    		} catch (Exception e) {
    		}
    	};
    	
    	/**
    	 * The wrapper's answer is what survives a configuration change and what
    	 * getLastNonConfigurationInstance returns in the next instance; a null from the call drops
    	 * the framework's object.
    	 */
    	@Override public Object onRetainNonConfigurationInstance() {
    		Object returnVal = super.onRetainNonConfigurationInstance();
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onRetainNonConfigurationInstance", Object.class );
    			Object[] parameters = {returnVal};
    			returnVal = InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	
    	@Override protected void onSaveInstanceState(Bundle outState) {
    		super.onSaveInstanceState(outState);
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onSaveInstanceState", Bundle.class );
    			Object[] parameters = {outState};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override public boolean onSearchRequested() {
    		boolean returnVal = super.onSearchRequested();
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onSearchRequested", boolean.class  );
    			Object[] parameters = {returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	
    	@Override public void onStart() {
    		super.onStart();
    		
            // These are the app-wide default preferences read through sThis, so the counter below
            // survives restarts of the process.
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(sThis);
    		// operateInt counts onStart calls, which include returning to the activity, and
    		// defaults to 1 before any save. For example, stored values 1, 2 and 3 show the
    		// operate dialog, while 4 and above start the ad-data task. Every int below 4 is at
    		// most 3, so one of the two branches always runs.
    		int operateCount = sharedPreferences.getInt("operateInt", 1);
    		// apply updates the in-memory preferences at once and writes to disk in the
    		// background, so a quick second start already reads the new count.
    		sharedPreferences.edit().putInt("operateInt", operateCount + 1).apply();
    		if(operateCount >= 4) {
                new AppEntry$GetAdDataTask(this).execute();
    		}else if(operateCount <= 3 ){
                OperateDialog.LoadOperateDialog(sThis, this, false);
    		}
    		
    		// The sound pool and its id map are built on the first start and kept. Keys 1, 2 and 3
    		// map to the ok, move and back sounds, and the exit and update dialogs play them
    		// through the map.
    		if (soundPool == null) {
    		    soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
                soundPoolMap = new HashMap();
                // load returns the sound id at once while decoding continues in the background, so
                // playing an id right after this may produce no sound.
                soundPoolMap.put(1, soundPool.load(this, R.raw.sound_ok, 1));
                soundPoolMap.put(2, soundPool.load(this, R.raw.sound_move, 2));
                soundPoolMap.put(3, soundPool.load(this, R.raw.sound_back, 3));
    		}
    		 
            // currentVersion keeps its previous value, 0 on a new instance, if the version lookup
            // throws.
            try {
				currentVersion = Utils.getVersionCode(sThis);
			} catch (Exception e) {
				e.printStackTrace();
			}
            // The expected package path is built from the app's display name; for example a name
            // Foo gives /sdcard/tvgame/gameFoo.apk on a fixed storage root.
            String tvgamePath = "/sdcard/tvgame/game" + Utils.getApplicationName(sThis) + ".apk";
            File apkFile = new File(tvgamePath);
            // With no package file a server version check is started; with one, no request is made
            // and the saved version details drive the install prompt below.
            if(!apkFile.exists()){
            	versionUpdateCheck();
            }
            
            
            // struct is filled from preferences only while it is null, so once it is set this
            // branch is skipped on later starts. Missing entries give a version of 0 and empty
            // update texts.
            if(apkFile.exists() && struct == null){
            	struct = new VersionInfoStruct();
            	struct.mVersionNum = sharedPreferences.getString("VersionNum", "0");
            	struct.mUpdateInfo = sharedPreferences.getString("UpdateInfo", "");
            	struct.mUpdateInfo_eng = sharedPreferences.getString("UpdateInfo_eng", "");
            	UpdateDialog.DownLoadApkTips(sThis, struct, soundPool, soundPoolMap);
            }
    	};
    	
    	@Override public void onStop() {
    		super.onStop();
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onStop" );
    			Object[] parameters = {};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override protected void onTitleChanged(CharSequence title, int color) {
    		super.onTitleChanged(title, color);
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onTitleChanged",
    					CharSequence.class , int.class  );
    			Object[] parameters = {title, color};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override public boolean onTouchEvent(MotionEvent event) {
    		boolean returnVal = super.onTouchEvent(event);
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onTouchEvent",
    					MotionEvent.class , boolean.class  );
    			Object[] parameters = {event, returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	
    	@Override public boolean onTrackballEvent(MotionEvent event) {
    		boolean returnVal = super.onTrackballEvent(event);
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onTrackballEvent",
    					MotionEvent.class , boolean.class  );
    			Object[] parameters = {event, returnVal};
    			returnVal = (Boolean) InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    		return returnVal;
    	};
    	
    	@Override public void onUserInteraction() {
    		super.onUserInteraction();
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onUserInteraction");
    			Object[] parameters = {};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override protected void onUserLeaveHint() {
    		super.onUserLeaveHint();
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onUserLeaveHint");
    			Object[] parameters = {};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	@Override public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    		super.onWindowAttributesChanged(params);
    		
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onWindowAttributesChanged",
    					WindowManager.LayoutParams.class );
    			Object[] parameters = {params};
    			 InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	};
    	
    	
    	/**
    	 * Intent extras captured in onCreate: swf and title are null when the extra is absent, and
    	 * gameCount defaults to 0.
    	 */
    	private String swf;
    	private String title;
    	private int gameCount;
    	HashMap imageMap = new HashMap();
    	private long starttime;
    	private long endtime;
    	int currentVersion = 0;
    	
    	
    	
    	/**
    	 * Each focus change walks the SwfPlayer directory through getAllFiles before forwarding.
    	 */
    	@Override public void onWindowFocusChanged(boolean hasFocus) {
    		super.onWindowFocusChanged(hasFocus);
    		// The path has no leading slash, so File resolves it against the process's current
    		// directory.
    		File file=new File("data/data/com.ralnovel.wanshenma/SwfPlayer");
    		getAllFiles(file);
    		try {
    			Method delegate = sAndroidActivityWrapperClass.getMethod("onWindowFocusChanged",
    					boolean.class );
    			Object[] parameters = {hasFocus};
    			InvokeMethod(delegate, parameters);
    		} catch (Exception e) {
    		}
    	}
    	/**
    	 * Reference to the most recently created activity; onStart and onPostResume use it as
    	 * their context, so with two instances alive they act on the newer one.
    	 */
    	static AppEntry sThis = null;
    	SharedPreferences sharedPreferences;
    	
    	/**
    	 * Version details for the install prompt, filled from preferences in onStart when the
    	 * package file exists.
    	 */
    	VersionInfoStruct struct;
    	/**
    	 * Created in this instance's first onStart and passed with soundPoolMap to the exit and
    	 * update dialogs.
    	 */
    	private SoundPool soundPool;
    	private HashMap soundPoolMap;
    	private long exitTime = 0;
    	
    	@Override 
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            // sThis is set before anything else so that callbacks using it as a context see this
            // instance.
            sThis = this;
            Utils.startTime = System.currentTimeMillis();

            Intent intent = getIntent();
            swf = intent.getStringExtra("swf");
            title = intent.getStringExtra("title");
            gameCount = intent.getIntExtra("gameCount", 0);

            // Decision order: the bundled class first; then the shared runtime if classes are
            // already loaded or its package is installed; otherwise the store listing, after which
            // onCreate returns with no wrapper. External storage and a missing package both end in
            // the same store call.
            boolean captiveRuntime = loadCaptiveRuntimeClasses();
            if (!captiveRuntime) {
                // load default classes from runtime package.
                if (sRuntimeClassesLoaded || isRuntimeInstalled()) {
                    loadSharedRuntimeDex();
                } else {
                    if (isRuntimeOnExternalStorage()) {
                        showRuntimeOnExternalStorageDialog();
                    } else {
                        showRuntimeNotInstalledDialog();
                    }
                    return;
                }
            }

            // The path here has either become valid or we have create classes from default package.
            if (sRuntimeClassesLoaded) {
                createActivityWrapper(captiveRuntime);
                //now call the oncreate function of the activity wrapper with the arguments
                InvokeWrapperOnCreate();
            }
            else {
                // Reached when the shared-runtime load left the classes missing, for example after
                // a signature mismatch; the activity then only binds to the runtime's service,
                // whose disconnect ends the process.
                if (!captiveRuntime) {
                    // Bind to the AIR service of the shared runtime.
                    launchAIRService();
                } else {
                    KillSelf();
                }
            }
            
        }
    }
