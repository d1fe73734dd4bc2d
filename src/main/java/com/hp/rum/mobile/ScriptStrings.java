package com.hp.rum.mobile;

/**
 * Script text that the library injects into monitored web views (after the window.hpwebview
 * settings): it tells the native side, once, which document it was loaded into.
 */
public class ScriptStrings {
	public static final String feedbackJS =
			"(function(){if(window.__hpRumLoaded===document.location.href)return;"
			+ "window.__hpRumLoaded=document.location.href;"
			+ "if(window.RUMService&&window.RUMService.notifyLoaded){window.RUMService.notifyLoaded(window.hpwebview,document.location.href);}"
			+ "else{var f=document.createElement('iframe');f.style.display='none';"
			+ "f.src='rumservice://rumServiceJsBridge/notifyLoaded#:#'+window.hpwebview+'#:#'+encodeURIComponent(document.location.href);"
			+ "document.documentElement.appendChild(f);}})();";
}
