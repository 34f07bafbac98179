/*
 * Keeps an in-memory list of Activity objects so callers can find or finish them by simple class
 * name, singly, by a set of names, or all at once. One instance from getInstance holds the list,
 * and activities join it through addActivity. The close methods call finish on matches but never
 * remove entries, so finished activities stay listed until a later addActivity prunes them.
 */
package com.privevia.client.app.main.utils;

import android.app.Activity;
import android.app.Application;

import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 该类保留当前所有活动的Activity，目的是为了方便退出系统
 * 
 */
public class ExitApplication extends Application {
	/** Activity控制类 */
	private List<Activity> activityList = new LinkedList<Activity>();
	/**
	 * Created only by getInstance, since the constructor is private.
	 */
	private static ExitApplication instance;

	/** 构造,但在程序中不要要刻意去new新的对象 */
	private ExitApplication() {
	}

	/**
	 * 获取一个实例
	 * 
	 * @return 返回ExitApplication对象
	 */
	public static ExitApplication getInstance() {
		if (instance == null) {
			instance = new ExitApplication();
		}
		return instance;
	}

	/**
	 * 往控制集合中添加一个对象
	 * 
	 * @param activity
	 *            要添加的对象
	 */
	public void addActivity(Activity activity) {
		// Finishing activities are dropped here, so they only stay in the list and match the
		// lookups below until the next activity is added.
		for (Iterator<Activity> it = activityList.iterator(); it.hasNext();) {
			if (it.next().isFinishing()) {
				it.remove();
			}
		}
		// Nothing checks for duplicates, so adding the same activity twice lists it twice.
		activityList.add(activity);
		ApplicationContext.printlnInfo(activityList.size() + "==" + activity.getLocalClassName());
	}

	/** 便利执行关闭方法 */
	public void exit() {
		// Finishes in insertion order and leaves the list itself unchanged.
		for (Activity activity : activityList) {
			ApplicationContext.printlnInfo(activityList.size() + "=删除=" + activity.getLocalClassName());
			activity.finish();
		}
	}

	/** 获取指定的Acitivty * */
	public Activity getActivityByName(String activityName) {
		Activity returnActivity = null;
		for (Activity activity : activityList) {
			// Matches getSimpleName, so package names are ignored; the first match in insertion
			// order wins and null comes back when nothing matches.
			if (activityName.equals(activity.getClass().getSimpleName())) {
				returnActivity = activity;
				ApplicationContext.printlnInfo("有相同的Acitivity，取出后退出...");
				break;
			}
		}
		return returnActivity;
	}

	/** 关闭指定的Acitivty * */
	public void closeActivityByName(String[] activitys) {
		// Every name is checked against every activity, so all instances of a named class are
		// finished.
		for (int i = 0; i < activitys.length; i++) {
			String activityName = activitys[i];
			for (Activity activity : activityList) {
				if (activityName.equals(activity.getClass().getSimpleName())) {
					ApplicationContext.printlnInfo(activityName + " - 已经删除");
					activity.finish();
				}
			}
		}
	}

	/** 关闭指定的Acitivty * */
	public void closeOneActivityByName(String activitys ) {
		for (Activity activity : activityList) {
			if (activitys.equals(activity.getClass().getSimpleName())) {
				ApplicationContext.printlnInfo(activitys + " - 已经删除");
				activity.finish();
			}
		}
		
	}
	
	/** 不是指定的Acitivty全部关闭 * */
	public void closeOtherActivityByName(String[] activitys) {
		// Names are copied into seven slots, and unused slots stay empty. An empty array fails at
		// activitys[0], and more than seven names throw ArrayIndexOutOfBoundsException.
		String[] mActivitys = {"","","","","","",""};
		for (int i = 0; i < activitys.length; i++) {
			mActivitys[i]= activitys[i];
		}
		for (Activity activity : activityList) {
			String activityName = activity.getClass().getSimpleName();
			// Example: names {"A","B"} with activities A, B, C finishes only C.
			if (!activityName.equals(activitys[0])&&
					!activityName.equals(mActivitys[1])&&
					!activityName.equals(mActivitys[2])&&
					!activityName.equals(mActivitys[3])&&
					!activityName.equals(mActivitys[4])&&
					!activityName.equals(mActivitys[5])&&
					!activityName.equals(mActivitys[6])) {
				activity.finish();
			}
		}
		// Resets ApplicationConfig.MAINTABLE_INDEX to 0 on every call, even when nothing was
		// finished.
		ApplicationConfig.MAINTABLE_INDEX = 0;
	}

	/** 关闭所有Acitivty * */
	public void closeActivityByName() {
		for (Activity activity : activityList) {
			ApplicationContext.printlnInfo(activity.getClass().getSimpleName() + " 已经删除...");
			activity.finish();
		}
	}
	
	/** 出所关闭指定的的Acitivty * */
	public void closeActivityUnlessByArrayName(String[] activityArrayName) {
		// Finishes in insertion order until the first activity named by either of the first two
		// entries; that one and all later ones stay. The array needs two entries. Example: list A,
		// B, C with names {"B","X"} finishes only A.
		for (Activity activity : activityList) {
			ApplicationContext.printlnInfo("当前activity   "+activity.getClass().getSimpleName());
			if (activity.getClass().getSimpleName().equals(activityArrayName[0])){
				break;
			}else if(activity.getClass().getSimpleName().equals(activityArrayName[1])){
				break;
			}else{
				ApplicationContext.printlnInfo(activity.getClass().getSimpleName() + " 已经删除...");
				activity.finish();
			}
		}
	}
	
	/** 出所关闭指定的的Acitivty * */
	public void closeActivityUnlessByName(String activityName) {
		// If activityName is never found, every listed activity is finished.
		for (Activity activity : activityList) {
			if (activity.getClass().getSimpleName().equals(activityName))
				break;
			ApplicationContext.printlnInfo(activity.getClass().getSimpleName() + " 已经删除...");
			activity.finish();
		}
	}
	
	/**
	 * Finishing activities still count as present until addActivity prunes them.
	 */
	public boolean isActivityExist(String activityName){
		for (Activity activity : activityList) {
			if (activity.getClass().getSimpleName().equals(activityName)){
				ApplicationContext.printlnInfo("Activity:"+activityName+" 是存在的！");
				return true;
			}
		}
		ApplicationContext.printlnInfo("Activity:"+activityName+" 是不存在的！");
		return false;
	}
}
