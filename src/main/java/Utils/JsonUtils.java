/*
 * Parses server JSON strings into lists of entity objects, with one static method per response
 * shape. Most methods read the array under data, build one entity per element from fixed keys and
 * return the list. The slide and grid parsers flatten a nested array of arrays, and the detail
 * parser reads a single object. Each of them catches parse errors and returns whatever was built
 * so far, so callers get an empty or shortened list instead of an exception.
 */
package Utils;

import android.util.Log;

import enity.FaxianListviewdata;
import enity.FenleiData;
import enity.GvFaxiandata;
import enity.Pinglunliebiaodata;
import enity.Shouangdata;
import enity.ViewPagerdata;
import enity.XiangQingWebView;
import enity.ZhiXiangJiadata;
import enity.fenleiLvdata;
import enity.shoucanglvdata;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	/** 获取分类具体列表*/
	public static List<fenleiLvdata> convertTofenleiList(String jsonStr) {
		// Returned on every path, including failure, so callers never receive null.
		List<fenleiLvdata> list = new ArrayList<fenleiLvdata>();
		try {
			JSONObject jobj = new JSONObject(jsonStr);
			// getJSONArray throws when data is missing or is not an array, which lands in the
			// catch and yields an empty list.
			JSONArray jarr = jobj.getJSONArray("data");
			if (jarr != null && jarr.length() > 0) {
				for (int i = 0; i < jarr.length(); i++) {
					JSONObject temp = jarr.getJSONObject(i);
					String title = temp.getString("title");
					String thumb = temp.getString("thumb");
					// This response spells the key contentId, while most other parsers read
					// contentid.
					String contentid = temp.getString("contentId");
					String url = temp.getString("url");
					// Arguments go in the constructor's own order (id, thumb, title, url), not in
					// the order the keys are read.
					fenleiLvdata a =new fenleiLvdata(contentid,thumb,title,url);
					// Items are added one at a time, so if a later element lacks a key, the list
					// returned by the catch path still holds the earlier items.
					list.add(a);
					Log.e("ssssssssssssssssssssssssssssssssssss", list.toString()+"");
				
				}
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	/** 获取返回的success值*/

	public static List<Shouangdata> parseJson(String string){
		// The result holds one entry wrapping the success value, or is empty if success is absent
		// or the string is not JSON.
		List<Shouangdata> d = new ArrayList<Shouangdata>();
		try {
			JSONObject jo = new JSONObject(string);
			String s = jo.getString("success");
				Shouangdata sd = new Shouangdata(s);
				d.add(sd);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}
	/** 获取发现列表的GV数据*/
	public static List<GvFaxiandata> convertTofaxiangv(String jsonStr) {

		List<GvFaxiandata> Gvfaxian = new ArrayList<GvFaxiandata>();
		
		try {
			JSONObject jobj = new JSONObject(jsonStr);
			JSONArray jarr = jobj.getJSONArray("data");
			if (jarr != null && jarr.length() > 0) {
				for (int i = 0; i < jarr.length(); i++) {
					// Each data element is itself an array; for data [[a,b],[c]] the loops produce
					// a, b, c in one flat list.
					JSONArray jarr2 = jarr.getJSONArray(i);// data里面是嵌套的json数组
					    for (int j = 0; j < jarr2.length(); j++) {
					    JSONObject temp = jarr2.getJSONObject(j);
					    
						String  contentid = temp.getString("contentid");			
					    String thumb= temp.getString("thumb");
					    String title= temp.getString("title");
				        String url= temp.getString("url");
					    GvFaxiandata faxianGvdata = new GvFaxiandata(contentid,thumb, title, url);
					    Gvfaxian.add(faxianGvdata);
				}
				}
				return Gvfaxian;			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Gvfaxian;
	}
	/** 获取头部幻灯片数据*/
	public static List<ViewPagerdata> convertTofaxianVp(String jsonStr) {

		List<ViewPagerdata> Vpfaxian = new ArrayList<ViewPagerdata>();
		
		try {
			JSONObject jobj = new JSONObject(jsonStr);
			JSONArray jarr = jobj.getJSONArray("data");
			if (jarr != null && jarr.length() > 0) {
				for (int i = 0; i < jarr.length(); i++) {
					// Flattened the same way as the grid parser, so all nested slides end up in a
					// single list.
					JSONArray jarr2 = jarr.getJSONArray(i);// data里面是嵌套的json数组
					    for (int j = 0; j < jarr2.length(); j++) {
					    JSONObject temp = jarr2.getJSONObject(j);
					    String title = temp.getString("title");
					    String  contentid = temp.getString("contentid");				    
				        String url= temp.getString("url");
					    String thumb= temp.getString("thumb");
					    // Constructor order is title, contentid, url, thumb.
					    ViewPagerdata faxianVpdata = new ViewPagerdata(title, contentid,url,thumb);
					    Vpfaxian.add(faxianVpdata);
				}
				}
				return Vpfaxian;			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Vpfaxian;
	}
	/** 获取发现listview数据*/
	public static List<FaxianListviewdata> convertTofaxianList(String jsonStr) {

		List<FaxianListviewdata> listfaxian = new ArrayList<FaxianListviewdata>();
		
		try {
			JSONObject jobj = new JSONObject(jsonStr);
			JSONArray jarr = jobj.getJSONArray("data");
			if (jarr != null && jarr.length() > 0) {
				for (int i = 0; i < jarr.length(); i++) {
					JSONObject temp = jarr.getJSONObject(i);
					String  title = temp.getString("title");
					String url= temp.getString("url");
					String thumb= temp.getString("thumb");
					String  contentid =temp.getString("contentid");
					// Every element must carry all seven keys, or parsing stops at that element.
					String description =temp.getString("description");
					String  name = temp.getString("name");
					String  photo = temp.getString("photo");
					// Positional constructor: description, name, photo, thumb, url, contentid,
					// title, which FaxianLvAdpter later reads back through getters.
					FaxianListviewdata faxiandata = new FaxianListviewdata(description,name, photo, thumb, url, contentid, title);
					listfaxian.add(faxiandata);
					
					}
				return listfaxian;			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listfaxian;
	}
	/** 获取ZhiXiangJia数据*/
	public static List<ZhiXiangJiadata> convertTozhixiangjiaList(String jsonStr) {
		List<ZhiXiangJiadata> list = new ArrayList<ZhiXiangJiadata>();
		try {
			JSONObject jobj = new JSONObject(jsonStr);
			JSONArray jarr = jobj.getJSONArray("data");
			if (jarr != null && jarr.length() > 0) {
				for (int i = 0; i < jarr.length(); i++) {
					JSONObject temp = jarr.getJSONObject(i);
					String title = temp.getString("title");
					String url= temp.getString("url");
					String thumb= temp.getString("thumb");
					String  contentid =temp.getString("contentid");
					String description =temp.getString("description");
					// Passed as description, thumb, url, contentid, title.
					ZhiXiangJiadata zhixiangjiadata = new ZhiXiangJiadata( description,thumb,url, contentid,title);
					list.add(zhixiangjiadata);
					Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaa", list.size()+"");
				}
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	/** 获取评论列表数据*/
	public static List<Pinglunliebiaodata> convertTopinglun(String jsonStr) {
		List<Pinglunliebiaodata> list = new ArrayList<Pinglunliebiaodata>();
		try {
			JSONObject jobj = new JSONObject(jsonStr);
			// Each comment element needs the icon, comment and username keys.
			JSONArray jarr = jobj.getJSONArray("data");
			if (jarr != null && jarr.length() > 0) {
				for (int i = 0; i < jarr.length(); i++) {
					JSONObject temp = jarr.getJSONObject(i);
					// pinglunLvAdpter later hands this value to BitmapUtils without a prefix.
					String  icon = temp.getString("icon");
					String comment= temp.getString("comment");
					String username = temp.getString("username");
					Pinglunliebiaodata a =new Pinglunliebiaodata(comment,username,icon);
					list.add(a);
					Log.e("ssssssssssssssssssssssssssssssssssss", list.toString()+"");
				
				}
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	/** 获取收藏列表*/
	public static List<shoucanglvdata> convertToshoucangList(String jsonStr) {
		List<shoucanglvdata> list = new ArrayList<shoucanglvdata>();
		try {
			JSONObject jobj = new JSONObject(jsonStr);
			JSONArray jarr = jobj.getJSONArray("data");
			if (jarr != null && jarr.length() > 0) {
				for (int i = 0; i < jarr.length(); i++) {
					JSONObject temp = jarr.getJSONObject(i);
					String title = temp.getString("title");
					String thumb= temp.getString("thumb");
					// Uses the contentId spelling, like the category list parser.
					String contentid = temp.getString("contentId");
					String url = temp.getString("url");
					// Constructor order: contentid, title, thumb, url.
					shoucanglvdata a = new shoucanglvdata(contentid,title,thumb,url);
					list.add(a);
					Log.e("ssssssssssssssssssssssssssssssssssss", list.toString()+"");
				
				}
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	/** 获取分类数据*/
	public static List<FenleiData> convertTofenlei(String jsonStr) {
		List<FenleiData> fenleilist = new ArrayList<FenleiData>();
		try {
			JSONObject jobj = new JSONObject(jsonStr);
			JSONArray jarr = jobj.getJSONArray("data");
			if (jarr != null && jarr.length() > 0) {
				for (int j = 0; j < jarr.length(); j++) {
					JSONObject temp = jarr.getJSONObject(j);
					// Category keys carry a cat prefix, unlike the content parsers.
					String catid = temp.getString("catId");
					String name = temp.getString("catName");
					String thumb = temp.getString("catThumb");
					String englishname = temp.getString("catEnglish");
					FenleiData data = new FenleiData(catid, name, thumb, englishname);
					fenleilist.add(data);
				}
				return fenleilist;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fenleilist;
	}
	/** 获取详情的WEBVIEW数据*/
	public static List<XiangQingWebView> convertToWebView(String jsonstr) {
		List<XiangQingWebView> v = new ArrayList<XiangQingWebView>();
		try {
			JSONObject obj = new JSONObject(jsonstr);
			// A constructor result is never null, so this block runs whenever the text parsed.
			if (obj!=null) {
			// Here data is an object, not an array; its content string becomes the only list
			// entry.
			JSONObject datajson = obj.getJSONObject("data");
			String content = datajson.getString("content");
			XiangQingWebView x = new XiangQingWebView(content);
			v.add(x);
		    }
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return v;
	}

}
