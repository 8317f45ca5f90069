/*
 * Shared request URLs and integer flags. The ints are jsonFlag values carried back through
 * ZXLJHttpUtils.JsonCallBack, so a single callback can tell which response it received, and the
 * strings are the endpoints that requests are sent to.
 */
package Utils;

public interface Constants {
	/**
	 * Equal to the fixed flag 1 that postJsonFromNet reports, so a handler sees both under the
	 * same value.
	 */
	int FaxianLvData = 0X01;
	int FaxianVpData = 0X02;
    String FAXIANLV = "http://open.appserver.example/inter/wis_auth.php";
    String FAXIANVP = "http://api.appserver.example/?app=page&controller=section&action=get&sectionid=296&key=YOUR_API_KEY&sign=YOUR_SIGN";
    String Gvfaxianget="http://api.appserver.example/?app=page&controller=section&action=get&sectionid=293&key=YOUR_API_KEY&sign=YOUR_SIGN";
	/**
	 * Flag 3, the value postJsonFromNetZXJ reports on success.
	 */
	int zhixiangjiadata = 0X03;
	String zhixiangjia = "http://api.appserver.example/?app=system&controller=content&action=ls&key=YOUR_API_KEY&sign=";
	String fenleiGet="http://open.appserver.example/inter/wis_cat.php";
    String fenleipost="http://open.appserver.example/inter/wis_catlist.php";
	String login ="http://open.appserver.example/inter/wis_login.php";
	String xihuanpost="http://open.appserver.example/inter/wis_support.php";
	String shoucang="http://open.appserver.example/inter/wis_shoucang.php";
	String pinglunlvpost="http://open.appserver.example/inter/wis_comlist.php";
	String pinglunpl="http://open.appserver.example/inter/wis_comment.php";
	/**
	 * Same endpoint as xihuanpost.
	 */
	String zan="http://open.appserver.example/inter/wis_support.php";
	String quxiaoshoucang="http://open.appserver.example/inter/wis_deletesc.php";
	String shoucanglv="http://open.appserver.example/inter/wis_sclist.php";
	String XiangQing="http://api.appserver.example/?app=article&controller=article&action=get&key=YOUR_API_KEY&sign=";
	int Xiangqingdata = 0X04;
}
