/*
 * Keeps one lazily created, process-wide list of open activities so they can all be finished at
 * once, with the process optionally killed afterwards. The list is touched only by synchronized
 * methods of the single instance, and exitApp runs finishAll before killing the process.
 */
package brameza.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 界面栈：记录打开的界面，退出时统一关闭
 */
public final class ActivityCollector {
	private static ActivityCollector instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized ActivityCollector getInstance() {
		if (instance == null) {
			instance = new ActivityCollector();
		}
		return instance;
	}

	public synchronized void addActivity(Activity activity) {
		// 去掉已关闭的界面，不再持有
		for (Iterator<Activity> it = activities.iterator(); it.hasNext();) {
			if (it.next().isFinishing()) {
				it.remove();
			}
		}
		activities.add(activity);
	}

	/**
	 * 关闭所有界面
	 */
	public synchronized void finishAll() {
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// The list is cleared after the loop, because removing entries inside a for-each loop
		// would throw.
		activities.clear();
	}

	/**
	 * 退出程序：关闭所有界面并结束进程
	 */
	public void exitApp() {
		finishAll();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
