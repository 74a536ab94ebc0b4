/*
 * Shows the app version and a server-supplied list of entries, each of which opens a web page when
 * tapped. init builds the views, an empty list and its adapter, then starts request 1 and shows
 * the waiting view. The reply comes back as a Message to handler, which hides the waiting view,
 * parses the JSON, appends entries to arrItems and refreshes the adapter. The adapter reads
 * arrItems directly, so the list must exist before any reply can arrive.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

public class AboutUsActivity extends UIBaseActivity {
	/**
	 * Backing list for the adapter; only handler adds to it, so it stays empty after a failed
	 * request.
	 */
	private List<UsDetailItem> arrItems;

	private TextView versionCodeTextView;
	private ListView listView;
	private MyAdapter adapter;

	/**
	 * Gets the result of the request started in init; the message bundle carries type, state and
	 * the raw reply text.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// When mContext is null nothing is done at all, not even hiding the waiting view.
			if (mContext != null) {
				hideWaitingView();

				int type = msg.getData().getInt("type");
				int state = msg.getData().getInt("state");
				String response = msg.getData().getString("content");

				JSONObject jsContentObj = null;

				// state: 0 success, 1 network failure, 2 invalid content
				if (state != NetConfiguration.NET_RESULT_ERROR_SERVER) {
					// Any state other than a server error is re-checked here: it starts as a
					// content error and becomes OK only if the reply parses as a JSON object; a
					// parse exception is swallowed and leaves the content error in place.
					state = NetConfiguration.NET_RESULT_ERROR_CONTENT;

					try {
						jsContentObj = new JSONObject(response);

						if (jsContentObj != null) {
							state = NetConfiguration.NET_RESULT_OK;
						} else {
							state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
						}
					} catch (Exception e) {
					}
				}

				if (state == NetConfiguration.NET_RESULT_ERROR_SERVER) {
					Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
				} else if (state == NetConfiguration.NET_RESULT_ERROR_CONTENT) {
					Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
				} else {
					// Only request type 1 is handled; replies of other types pass the error checks
					// and are then ignored.
					switch (type) {
						case 1:
							try {
								String result = jsContentObj.getString(GlobalConst._STATUS);

								if (result != null && result.equals(GlobalConst.RESULT_OK)) {
									JSONArray aboutusArray = jsContentObj.getJSONArray("aboutUsList");

									int len = aboutusArray.length();

									// Entries are appended to what is already there, and the
									// adapter is notified only after the loop, so the ListView
									// redraws once.
									for (int i = 0; i < len; i++) {
										JSONObject subObj = aboutusArray.getJSONObject(i);

										UsDetailItem item = new UsDetailItem();
										item.setPropertys(subObj);
										arrItems.add(item);
									}

									adapter.notifyDataSetChanged();
								} else {
									// On a non-OK status the server's own message is shown; if
									// that field is missing, getString throws and the
									// content-error toast below is shown instead.
									String message = jsContentObj.getString(GlobalConst._MSG);

									Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
								e.printStackTrace();
							}

							break;
						default :
							break;
					}
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		init();
	}

	private void init() {
		// 等待框
		waitingBox = (RelativeLayout) findViewById(R.id.section_progress);
		// Brought to front so it covers the list; it stays hidden until showWaitingView runs after
		// the request is sent.
		waitingBox.bringToFront();
		waitingBox.setVisibility(View.GONE);

		arrItems = new ArrayList<UsDetailItem>();

		// 返回导航
		findViewById(R.id.btnBack).setOnClickListener(this);

		// 页面标题
		((TextView) findViewById(R.id.tvTitle)).setText(R.string.label_about_us);

		versionCodeTextView = (TextView) findViewById(R.id.version_code_aboutus_tv);
		// Appending an empty string forces a String, so a null version name would show as the text
		// null.
		versionCodeTextView.setText(Utils.getVersionName(this) + "");

		listView = (ListView) findViewById(R.id.detail_us_lv);
		adapter = new MyAdapter();
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes arrItems directly, as the adapter's getItem does.
				String linkPath = arrItems.get(position).toUrl;
				// scheme and host of the shop site
				String linkStart = "https://admin.chatshop.example/weixinpl/mshop/".split("/")[0] + "//"
						+ "https://admin.chatshop.example/weixinpl/mshop/".split("/")[2];

				Intent it;

				if (linkPath.startsWith(linkStart)) {
					it = new Intent(mContext, WebviewTabPageActivity.class);
					it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
					it.putExtra(GlobalConst.WEB_IF_NOHOME, true);
					it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
				} else {
					it = new Intent(mContext, webviewActivity.class);
					it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
					it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
				}

				startActivity(it);
			}
		});

		// Request id 1 is the type that handler's switch matches; platformId is the only argument
		// passed.
		CallUtils.getAboutUs service = RetrofitUtils.createApi(this, CallUtils.getAboutUs.class);
		RetrofitUtils.Request(mContext, 1, service.getCall(ConfigInfo.platformId), handler);

		// The handler hides this view on every outcome while mContext is set.
		showWaitingView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnBack :
				finish();
				break;
			default :
				break;
		}
	}

	private class MyAdapter extends BaseAdapter {
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		public MyAdapter() {

		}

		@Override
		public int getCount() {
			// The count is read live from arrItems, but the ListView only asks again after
			// notifyDataSetChanged.
			return arrItems.size();
		}

		@Override
		public UsDetailItem getItem(int position) {
			return arrItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			UsDetailItem item = getItem(position);
			ViewHolder viewHolder = null;

			if (convertView == null) {
				// A new row is inflated without a parent and scaled once by AutoUtils; recycled
				// rows get their holder back from the tag.
				convertView = mInflater.inflate(R.layout.list_item_aboutusdetailes, null);
				viewHolder = new ViewHolder();

				viewHolder.name = (TextView) convertView.findViewById(R.id.name_aboutusdetail_tv);

				convertView.setTag(viewHolder);
				AutoUtils.autoSize(convertView);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Appending an empty string shows a null title as the text null.
			viewHolder.name.setText(item.title + "");

			return convertView;
		}
	}

	private class ViewHolder {
		TextView name;
	}
}
