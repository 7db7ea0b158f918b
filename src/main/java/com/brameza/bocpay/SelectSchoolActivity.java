/*
 * School picker that lists schools as pinyin-sorted entries with a letter index, filters them as
 * the user types, and saves the tapped school. showSchoolList turns a server result of SchoolInfo
 * objects into IndexItem entries and installs an adapter; only then does it reveal the side bar
 * and enable the filter box. filterData rebuilds the shown list from that loaded list. Tapping a
 * school other than the saved one stores it, points the server address at it and opens
 * MainActivity.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.a.SchoolListAdapter;
import com.brameza.bocpay.settings.LoginPrefs;
import com.brameza.bocpay.widget.CharacterParser;
import com.brameza.bocpay.widget.ClearEditText;
import com.brameza.bocpay.widget.EntryComparator;
import com.brameza.bocpay.widget.IndexItem;
import com.brameza.bocpay.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brameza.core.domain.ComResult;
import brameza.core.domain.SchoolInfo;

public class SelectSchoolActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	ListView schoolListView;
	private TextView dialogView;
	/**
	 * Full sorted list of IndexItem entries built by showSchoolList; filterData reads it but never
	 * replaces it.
	 */
	@SuppressWarnings("rawtypes")
	List schoolList;
	EntryComparator pinyinComparator;
	//汉字转换成拼音的类
	CharacterParser characterParser;
	ClearEditText filterEdit;
	SideBar sideBar;
	//自定义Adapter  
	SchoolListAdapter schoolAdapter;
	private TextView selectedSchoolView;
	
	// 按名称或拼音首字母过滤学校列表
	static void filterData(SelectSchoolActivity activity, String filterStr) {
		// An entry is kept when its name contains filterStr or its pinyin starts with it. With an
		// empty filter, the full schoolList itself is handed to the adapter and sorted in place,
		// not copied.
		List list = new ArrayList<>();
		if (!TextUtils.isEmpty(filterStr)) {
			list.clear();
			for (IndexItem entry : (List<IndexItem>) activity.schoolList) {
				String name = entry.getName();
				if (name.indexOf(filterStr) == -1
						&& !activity.characterParser.toPinyin(name).startsWith(filterStr)) {
					continue;
				}
				list.add(entry);
			}
		} else {
			list = activity.schoolList;
		}
		// Sorting again keeps a filtered subset in the same order as the full list.
		Collections.sort(list, activity.pinyinComparator);
		activity.schoolAdapter.setItems(list);
	}
	
	// 显示服务器返回的学校列表
	static void showSchoolList(SelectSchoolActivity activity, ComResult result) {
		// Only a successful result with a non-null object fills the list. A failure, or a success
		// with no object, just shows result.getMessage() as a toast and leaves the list, side bar
		// and filter as they were.
		if (result.isSuccess()) {
			Object object = result.getObject();
			if (object != null) {
				List list = (List) object;
				List entries = new ArrayList<>();
				for (int i = 0; i < list.size(); i++) {
					SchoolInfo info = (SchoolInfo) list.get(i);
					IndexItem entry = new IndexItem();
					entry.setName(info.getSchoolName());
					// The sort key is the first pinyin letter, upper-cased, which files each entry
					// under A–Z; anything else, such as a leading digit, goes under "#". Example:
					// pinyin starting with "z" gives the key "Z".
					String letter = activity.characterParser.toPinyin(info.getSchoolName()).substring(0, 1).toUpperCase();
					if (letter.matches("[A-Z]")) {
						entry.setSortKey(letter.toUpperCase());
					} else {
						entry.setSortKey("#");
					}
					entry.setCode(info.getSchoolCode());
					entry.setServerIp(info.getServerIP());
					entry.setPort(info.getPort());
					entries.add(entry);
				}
				activity.schoolList = entries;
				Collections.sort(activity.schoolList, activity.pinyinComparator);
				activity.schoolAdapter = new SchoolListAdapter(activity, activity.schoolList);
				activity.schoolListView.setAdapter(activity.schoolAdapter);
				activity.sideBar.setVisibility(View.VISIBLE);
				// The filter box is disabled in initListeners until this point, so filterData
				// cannot run before schoolList and schoolAdapter exist.
				activity.filterEdit.setEnabled(true);
				return;
			}
			Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected final void initViews() {
		schoolListView = (ListView) findViewById(R.id.lv_select_school_result);
		selectedSchoolView = (TextView) findViewById(R.id.tv_selectedschool);
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		sideBar.setVisibility(View.INVISIBLE);
		dialogView = (TextView) findViewById(R.id.dialog);
		filterEdit = (ClearEditText) findViewById(R.id.filter_edit);
	}
	
	@Override
	protected final void initData() {
		headerBackButton.setOnClickListener(new BackClickListener(this));
		headerBackLayout.setOnClickListener(new CancelClickListener(this));
		//设置右侧SideBar触摸监听
		sideBar.setOnSectionSelectListener(new SectionSelectListener(this));
		schoolListView.setOnItemClickListener(new SchoolItemClickListener(this));
		filterEdit.addTextChangedListener(new SearchTextWatcher(this));
	}

	@Override
	protected final void initListeners() {
		filterEdit.setEnabled(false);
		// PerSettingActivity passes true, so the screen shows the school saved in LoginPrefs along
		// with the header title layout. Without the extra, the screen asks the user to choose a
		// charging unit and hides the title layout.
		boolean showBack = getIntent().getBooleanExtra("isVisibleBackBt", false);
		if (showBack) {
			selectedSchoolView.setText("您当前已选择:" + new LoginPrefs(this).getSchoolName());
			headerTitleLayout.setVisibility(View.VISIBLE);
			headerTitle.setVisibility(View.GONE);
			headerTitleIconLayout.setVisibility(View.VISIBLE);
		} else {
			selectedSchoolView.setText("请选择您所在的收费单位");
			headerTitleLayout.setVisibility(View.GONE);
			headerTitleIconLayout.setVisibility(View.VISIBLE);
		}
		
		// showSchoolList and filterData both rely on the parser and comparator, which are created
		// here before the list task starts.
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new EntryComparator();
		sideBar.setDialogView(dialogView);
		SchoolListTask task = new SchoolListTask(SelectSchoolActivity.this);
	    task.execute();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.select_school);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The values are read back, trimmed, from the tapped row's text views, so the row layout
		// must hold the name, code, IP and port.
		String schoolName = ((TextView)view.findViewById(R.id.tv_select_school_item_name)).getText().toString().trim();//学校名称
		String schoolCode = ((TextView)view.findViewById(R.id.tv_select_school_item_code)).getText().toString().trim();//学校编号
		String serverIP = ((TextView)view.findViewById(R.id.tv_select_school_item_ip)).getText().toString().trim();//服务器IP地址
		String serverPort = ((TextView)view.findViewById(R.id.tv_select_school_item_port)).getText().toString().trim();//服务器端口
		LoginPrefs prefs = new LoginPrefs(SelectSchoolActivity.this);
		// Picking the school whose code is already saved only shows a toast. A different code is
		// written to LoginPrefs and MyApplication and switches the server address before
		// MainActivity opens and this screen finishes.
		if (!schoolCode.equals(prefs.getSchoolCode())) {
			prefs.saveSchool(schoolName, schoolCode, serverIP,serverPort);
			MyApplication.schoolInfo = new SchoolInfo(schoolName, schoolCode, serverIP,serverPort);
			// 更新服务器地址
			MyApplication.setServerAddress(serverIP, serverPort);
			startActivity(new Intent(SelectSchoolActivity.this,MainActivity.class));
			finish();
		} else {
			Toast.makeText(SelectSchoolActivity.this, "您已选择该收费单位", Toast.LENGTH_SHORT).show();
		}
	}
}
