/*
 * Holds the app's server endpoints as string constants, grouped by feature area in nested classes,
 * and builds the client identification line sent with requests. Nearly every endpoint is a
 * relative path appended to basePre, so changing that one constant moves them all to another host;
 * the few absolute URLs on other hosts are unaffected. fixUrl turns a site-relative path that
 * starts with a slash into an absolute URL on the same base. getUserAgent assembles a
 * pipe-separated line from build resources, device details, a device identifier, two MD5
 * signatures and an optional token. No state is kept beyond the static fields, and neither method
 * depends on call order.
 */
package net.duohuo.magappx;

import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Serves only as a namespace: it has no instance state, and callers reach everything through
 * static members such as API.User.login or API.fixUrl(...).
 */
public class API {

    public static final String basePre = "https://app.forum.example/";

    /**
     * Normalises a link that may be empty, site-relative or already absolute, so callers can pass
     * server-supplied links straight to a loader.
     */
    public static String fixUrl(String url) {
        // TextUtils.isEmpty is true for both null and "", and both yield "" rather than null, so
        // the result can be concatenated or compared without a null check.
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            if (url.startsWith("/")) {
                return basePre + url.substring(1);
            } else {
                // Anything not starting with "/" is returned untouched, including absolute URLs
                // and paths like "mag/x", which are not resolved against basePre.
                return url;
            }
        }
    }
    /**
     * Builds the identification line as positional fields joined by "|", so anything parsing it
     * depends on the index of each field; add new fields only at the end to keep earlier positions
     * stable.
     */
    public static String getUserAgent(String token) {
        // The array has 7 slots without a token and 8 with one. An empty or null token, or the
        // literal text "null" (as a stored null can turn into after string conversion), counts as
        // no token.
        String[] s = new String[TextUtils.isEmpty(token) || token.equals("null") ? 7 : 8];
        s[0] = "MAGAPPX";
        // Field 1 is the build_version string resource with the fixed suffix "-2.0-13" appended,
        // so a resource value of "5.0" yields "5.0-2.0-13".
        s[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-2.0-13";
        // Field 2 combines the Android release, brand and model separated by spaces, for example
        // "Android <release> <brand> <model>".
        s[2] = "Android " + android.os.Build.VERSION.RELEASE + " " + android.os.Build.BRAND + " " + android.os.Build.MODEL;
        s[3] = Ioc.getApplicationContext().getString(R.string.app_code);
        // Field 4 is the device identifier from the UTDevice library. It feeds both signatures
        // below, so both change whenever this identifier changes.
        s[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
        // Field 5 is the MD5 of app code, the literal "magapp", the device id and the
        // app_sign_secret string resource, concatenated in that order with no separators;
        // reordering the parts changes the digest.
        s[5] = StrUtil.md5(s[3] + "magapp" + s[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
        // Field 6 uses the same layout as field 5 but ends with a fixed literal instead of the
        // resource value, so the two digests differ only in that final part.
        s[6] = StrUtil.md5(s[3] + "magapp" + s[4] + "YOUR_SIGN_SALT");
        // This test must stay identical to the one that sized the array. If it admitted a token
        // while the array had length 7, writing s[7] would throw ArrayIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(token) && !token.equals("null")) {
            s[7] = token;
        }
        // With a token "abc" the result has eight fields and seven separators,
        // "MAGAPPX|<ver>-2.0-13|Android …|<code>|<id>|<md5>|<md5>|abc"; without a token it stops
        // after the second digest.
        String join = StrUtil.join(s, "|");
        return join;
    }

    /**
     * Account, login, profile, relation, certification and card endpoints under the user module.
     * The fields from addUserToBlack through toTopAccount are not final, so they are evaluated at
     * class initialisation, can be reassigned by any code, and are not inlined; the rest are
     * compile-time constants.
     */
    public static class User {
        public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";//添加用户到黑名单
        public static String setHomeVisible = API.basePre + "mag/user/v1/user/homePageSetting";//修改首页\好友\动态的可见性接口：
        public static String activityRoleSetting = API.basePre + "mag/user/v1/User/activityRoleSetting";
        /**
         * Ends with "themecolor=" and no value, so the caller must append the colour value
         * directly.
         */
        public static String aboutusergroup = API.basePre + "mag/user/v1/user/aboutusergroup?themecolor=";
        public static String listAccount = basePre + "mag/user/v1/User/listAccount";
        public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";
        public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";
        public static String delAccount = basePre + "mag/user/v1/User/delAccount";
        public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";

        /**
         * These two captcha addresses end with "time=" and expect the caller to append a value.
         * They differ only in the ".html" suffix on the path.
         */
        public final static String piccode = API.basePre + "captcha?time=";
        public final static String getpiccode = API.basePre + "captcha.html?time=";
        public final static String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode";
        public final static String getAllInfo = API.basePre + "mag/user/v1/User/getUserInfo";
        public final static String userProfileList = basePre + "mag/user/v1/User/userProfileList";//读取用户档案列表接口：
        public final static String userProfileUpdate = basePre + "mag/user/v1/User/userProfileUpdate";//更新用户档案信息接口
        public static final String myCert = basePre + "mag/user/v1/User/myCert";//我的认证接口：
        public static final String allCertAndClass = basePre + "mag/user/v1/User/getAllCertAndClass";//全部认证和分类列表接口：
        public static final String login = basePre + "mag/user/v1/user/login";//登录接口
        public static final String qqLogin = basePre + "mag/user/v1/user/qqLogin";//QQ登录接口
        public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";//wx登录接口
        public static final String phone_login = basePre + "mag/user/v1/user/phoneLogin";//手机登录接口
        public static final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";//登录获取手机验证码接口
        /**
         * Both device login URLs end with "device=", so the caller appends the device value to
         * form a complete query.
         */
        public static final String fastLogin = API.basePre + "plugin/user/user/deviceLogin?device=";//设备快速登录
        public static final String fastLoginState = API.basePre + "plugin/user/user/checkDeviceStatus?device=";//设备快速登录状态
        public static final String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";//检查是否可以QQ登录
        public static final String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";//跳转地址
        public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";//绑定手机号码
        public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";//绑定手机号码 验证码
        public static final String loginOut = basePre + "mag/user/v1/User/logout";//退出接口

        public static final String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome"; //获得我的标签全部列表
        public static final String userTagDetailsPage = basePre + "mag/user/v1/user/userTagDetailsPage"; //获得指定用户已添加的标签列表
        public static final String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome"; //保存我的标签

        public static final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";//添加关注
        public static final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";//删除好友或取消关注
        public static final String newRegisterAndLastActive = basePre + "mag/user/v1/User/newRegisterAndLastActive";//最新注册和最近活跃
        /**
         * This v1 path is separate from userActivityPage further down, which targets the v2 path
         * of the same name; they are distinct endpoints, not aliases.
         */
        public static final String userDynamic = basePre + "mag/user/v1/User/userActivityPage";//用户动态接口
        public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";//用户收藏
        public final static String bindWx = basePre + "mag/user/v1/user/bindWx"; //绑定微信openid
        public final static String bindQQ = basePre + "mag/user/v1/user/bindQQ"; //绑定QQopenid
        public static final String setApplyChat = API.basePre + "mag/user/v1/user/privacyChatSetting";//设置允许别人申请聊天
        public static final String changUserHead = basePre + "mag/user/v1/user/changUserHead";//更换头像
        public static final String myCenter = basePre + "mag/user/v1/user/myCenter";//个人中心接口
        public static final String userDetailInfo = basePre + "mag/user/v1/user/myInfo";//个人详细信息
        /**
         * Ends with "user_id=", so the target user's id is appended directly to build the address.
         */
        public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";//积分详情
        public static final String about = basePre + "mag/user/v1/user/about";//关于我的账户接口
        public static final String cooperation = basePre + "mag/user/v1/user/business";//商家合作中心接口
        public static final String agreement = basePre + "mag/user/v1/user/userAgreement";//用户协议的接口
        public static final String updateUser = basePre + "mag/user/v1/user/updateUser";//分页用户信息完善接口：
        public static final String userContentList = basePre + "mag/user/v1/user/userContentList";//个人内容列表
        public static final String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList";//动态分类下数据 用户相关推荐分类
        public static final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";//加好友
        public static final String changeCurrentCert = basePre + "mag/user/v1/user/changeCurrentCert";//切换用户认证时
        public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";//校验用户注册手机号是否可用
        public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";//注册获取手机验证码接口
        public static final String register = basePre + "mag/user/v1/user/register";//注册接口
        public static final String joinCircle = basePre + "mag/user/v1/user/userCircle";//我加入的圈子接口：
        public static final String joinTopic = basePre + "mag/user/v1/user/userShowTopic";//我加入的话题
        public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode";//修改密码获取手机验证码
        public static final String changePassword = basePre + "mag/user/v1/user/changePassword";//修改密码
        public final static String levelDetail = basePre + "mag/user/v1/user/level";//升级规则接口
        public final static String checkChat = basePre + "mag/user/v1/User/checkChat";//获取检查是否和当前用户建立聊天
        public final static String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";//赠送会员卡
        public final static String receiveCard = basePre + "mag/user/v1/Card/receiveCard";//领取/激活商家会员卡

        public final static String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";//修复聊天、资源服务器帐号
        public final static String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";//按分类获取用户列表
        public final static String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic";//修改用户头图
        public final static String cardView = basePre + "mag/user/v1/card/receiveCardView";//领取卡片详情接口

        /**
         * Already carries "type=1" as its first query parameter, so any further parameters must
         * start with "&" rather than "?".
         */
        public final static String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";// 读取用户回复数据接口：
        /**
         * This and the next two fields point at the v2 user module, unlike most of this class,
         * which uses v1.
         */
        public final static String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";// 用户动态分页
        public final static String userPhotoAlbumPage = basePre + "mag/user/v2/User/userPhotoAlbumPage";// 相册分页
        public final static String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity"; // 动态精选分页
        public final static String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";// 商户充值卡卡包分页
        public final static String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage";// 商户充值-已使用-卡包分页
        public final static String couponPage = basePre + "mag/user/v1/Card/couponPage";// 商户优惠券卡包分页
        public final static String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage";// 商户优惠券-已使用-卡包分页
        public final static String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";// 商户会员卡 ， 优惠券领取记录分页
        public final static String myHome = basePre + "mag/user/v2/user/userHome";
        public final static String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";//取消置顶操作
        public final static String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";//置顶操作
        public final static String userCardList = basePre + "mag/user/v1/Card/getUserCardList";//卡片列表

    }

    /**
     * Information-feed and column endpoints. The list field uses the v2 infoListByCatId path,
     * while channelInfoList points at a different, v1 channel path.
     */
    public static class Info {
        public final static String list = basePre + "mag/info/v2/info/infoListByCatId";//资讯列表
        public final static String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";//单个频道配置接口
        public final static String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";// 频道资讯列表接口
        /**
         * Holds the same address as Common.ad. They are separate fields, so editing one does not
         * change the other.
         */
        public final static String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";//广告
        public final static String catInfo = basePre + "mag/info/v1/info/catInfo";//栏目配置信息
        public final static String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";//专题信息
        /**
         * Grouped here although its path is under the user module rather than the info module.
         */
        public final static String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";// 附近分类列表接口
    }

    /**
     * Circle (group) discovery, listing and recommendation endpoints.
     */
    public static class Circle {
        /**
         * Same address as circleNewList below; searching and the newest-circle list hit one
         * endpoint through two names.
         */
        public final static String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";//搜索圈子接口：
        public final static String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";//我的圈子置顶
        public final static String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";//圈子、资讯、话题、论坛
        public final static String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";//新卡动态
        /**
         * An absolute http address on a separate host and not built from basePre, so moving
         * basePre leaves it unchanged. Show.contentUser is a different, basePre-relative endpoint.
         */
        public static final String contentUser = "http://cloud.example/mag/circle/v1/show/contentUser";
        public final static String index = basePre + "mag/circle/v1/circle/CircleIndex";//圈子首页
		public final static String circleGroup = basePre + "mag/circle/v1/circle/circleGroup";      //  各种圈子接口
        public final static String circleTree = basePre + "mag/circle/v1/Circle/circleTree";
        public final static String contentNew = basePre + "mag/circle/v2/show/contentNew";
        public final static String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";      //  推荐圈子列表接口：
		public final static String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";      //  圈子分类 - 圈子列表接口：
        public final static String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";      //  最热圈子列表接口：

		public final static String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";      //  最新圈子列表接口：
        public final static String circleNormalList = basePre + "mag/circle/v1/circle/circleList";      //  关注圈子列表接口：
        public final static String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";      //  站外查找圈子，站内查找圈子
        /**
         * The Google Places nearby-search endpoint, also independent of basePre. It carries no
         * query parameters, so the caller must add them.
         */
        public final static String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
    }

    /**
     * Endpoints for posts inside circles: feeds, detail views, likes, comments, moderation and
     * topics. Several come in v1 and v2 pairs that coexist as separate addresses.
     */
    public static class Show
    {
        /**
         * Targets the v1 path, whereas Circle.contentNew points at the v2 path, so the two fields
         * reach different endpoints.
         */
        public final static String contentNew = basePre + "mag/circle/v1/show/contentNew";//动态圈文
        public final static String contentNewv2 = basePre + "mag/circle/v1/Show/contentNewv2";//动态圈文V2
        public final static String contentPic = basePre + "mag/circle/v1/show/contentPic";//动态圈图
        public final static String contentVideo = basePre + "mag/circle/v2/show/contentVideo";//动态圈视频
        public final static String contentHot = basePre + "mag/circle/v1/show/contentHot";//动态精选
        public final static String contentFriend = basePre + "mag/circle/v2/show/contentFriend";//好友动态
        /**
         * Same address as showMember further down.
         */
        public final static String circleMember = basePre + "mag/circle/v1/show/circleUser";//圈子成员接口
        public final static String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";// 全部动态
        public final static String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";// 全部动态v2
        public final static String showDel = basePre + "mag/circle/v1/Show/showDel";// 删除动态接口：

		/**
		 * The v2 variant of contentHot, with a "v2" suffix on the action name instead of a version
		 * change in the path.
		 */
		public final static String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";// 动态精选v2


        public final static String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";// 话题点赞动态接口：

        public final static String show_info = basePre + "mag/circle/v1/show/circleView";//帖子详情接口:

        public final static String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";// 全部动态信息接口：

        public final static String contentView = basePre + "mag/circle/v1/show/showView";//帖子详情信息接口

        public final static String contentUser = basePre + "mag/circle/v1/show/contentUser";//用户动态信息接口
        public final static String circleInfo = basePre + "mag/circle/v1/show/circleInfo";// 圈子简介接口
        public final static String circleInfo2 = basePre + "mag/circle/v2/show/circleInfo";// 圈子简介接口2
        public final static String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";//取消关注接口：
        public final static String circleAttention = basePre + "mag/circle/v1/show/circleAttention";//关注圈子接口：
        public final static String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";
        public final static String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";
        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";//审核内容接口：
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";//审核评论接口：

        /**
         * This field and the next are the v1 and v2 comment listings; commentAdd and deleteComment
         * are used for writing and removing comments.
         */
        public final static String commentList = basePre + "mag/circle/v1/show/showComment";
        public final static String commentListv2 = basePre + "mag/circle/v1/Show/showCommentv2";
        public final static String commentAdd = basePre + "mag/circle/v1/show/contentAddComment";
        public final static String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";//删除评论

        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";


        public final static String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";//话题查找接口：
        public final static String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";//话题创建接口：
        public final static String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";//话题详情接口：
		public final static String topicInfo = basePre + "mag/circle/v1/show/topicInfo";//话题详情接口：
        public final static String topicAll = basePre + "mag/circle/v1/show/topicPage";//话题分类接口：
        public final static String showMember = basePre + "mag/circle/v1/show/circleUser";//圈子成员列表接口：
        public final static String show_post = basePre + "mag/circle/v1/Show/contentAdd";


    }


    /**
     * Shared endpoints: page and tool configuration, ads, media upload, favourites, red packets,
     * payment, sharing callbacks and global config.
     */
    public static class Common
    {
        public final static String page = basePre + "mag/index/v2/index/pages";// 新获取单个页面信息接口
        public final static String tools = basePre + "mag/config/v1/Tools/toolsAllGet";// 首页入口配置
        public final static String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";// 首页入口配置四个
        public final static String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace"; // 新广告接口
        /**
         * Uses the same path as the v1 info list, so rolling items come from the per-category info
         * feed.
         */
        public final static String rolling = basePre + "mag/info/v1/info/infoListByCatId";
        /**
         * Upload support comes in two parallel sets: a token endpoint plus picture and video save
         * endpoints for each of two storage back ends. Keep each token, picture-save and
         * video-save endpoint set together when changing one.
         */
        public static final String qiniu_token = API.basePre + "core/attachment/attachment/getQiNiuToken";
        public static final String qiniu_save = API.basePre + "core/attachment/attachment/uploadQiNiuPicNew";//图片保存接口
        public final static String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";//视频上传接口
        public static final String oss_token = API.basePre + "core/attachment/Attachment/getOssStsInfo"; // oss配置
        public static final String oss_save = API.basePre + "core/attachment/attachment/uploadOssPicNew"; // oss图片保存
        public static final String oss_video_save = API.basePre + "core/attachment/Attachment/uploadOssVideoNew";//oss视频保存
        public static final String readPackSend = basePre + "mag/operative/v1/redPacket/sendRedPacket";//发送红包
        public static final String collect = API.basePre + "mag/user/v1/User/userCollectAdd";//收藏
        public static final String cancleCollect = API.basePre + "mag/user/v1/User/cancelCollect";//取消收藏
        public static final String checkcollect = API.basePre + "mag/user/v1/User/isCollect";//判断分类对应id内容是否收藏
        public static final String checkForUpdate = API.basePre + "mag/index/v1/index/checkForUpdate";  //版本更新检测
        public static final String receiveRedPacket = API.basePre + "mag/operative/v1/redPacket/receiveRedPacket";//用于打开或拆开红包接口
        public static final String redPacketPage = API.basePre + "mag/operative/v1/redPacket/redpacket";//[用户]红包分页接口
        public static final String report = API.basePre + "mag/user/v1/User/userReport";//举报
        public static final String config = API.basePre + "mag/index/v1/index/config";//全局配置
        public static final String getIndexWeather = API.basePre + "mag/index/v1/Index/getIndexWeather"; // 首页天气
        public static final String defaultWebUrl = API.basePre + "mag/index/v1/index/defaultWap"; // 默认网页
        /**
         * Named token, but it is a field of this class and unrelated to the token argument of
         * getUserAgent.
         */
        public static final String token = API.basePre + "mag/cloud/cloud/getUnionToken";  //  视频云存储token
        public static final String orderCreate = API.basePre + "core/pay/pay/payOrder";//下单支付接口
        public static final String orderPay = API.basePre + "core/pay/pay/walletPay";//付款接口
        public static final String successCallBack = API.basePre + "mag/user/v1/share/successCallBack";//分享成功进行回调接口
        public static final String getPhoneCode = API.basePre + "core/pay/pay/getPhoneCode";//获取验证码
        public static final String validatePhone = API.basePre + "core/pay/pay/validatePhoneCode";//验证手机验证码
        public static final String wapManage = basePre + "mag/circle/v1/adminCircle/wapManage";//获取内容审核配置接口：
        public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";//用户资产
    }

    /**
     * Unlike its siblings this nested class is not static, yet its fields are compile-time
     * constants, so they can still be read as API.Find.x without any enclosing instance.
     */
    public class Find
    {
        public static final String find_act_all_list = API.basePre + "mag/activity/v1/activity/activityListAll";
        public static final String find_act_list = API.basePre + "mag/activity/v1/activity/activityList";
        public static final String find_index = API.basePre + "mag/find/v1/find/cityLifeList";
    }


    /**
     * Absolute single sign-on addresses on an external host, independent of basePre. They are
     * non-final, so they can be reassigned at run time.
     */
    public static class YouZan
    {
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
    }

    /**
     * Check-in endpoints, all under the circle module's PunchCard controller, covering content,
     * likes, comments, tasks and rankings.
     */
    public static class Clock
    {
        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud";//打卡内容点赞
        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment";//打卡内容评论
        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud";//取消打卡内容点赞
        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";//评论点赞
        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment";//取消评论点赞
        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";//删除评论
        public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot";//热门打卡内容
        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";//打卡内容详情
        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";//最新打卡内容
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";//评论列表
        public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";//打卡圈子信息
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";//发布打卡内容
        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";//删除打卡内容
        public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";//任务列表
        public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";//习惯总排行
        public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";//打卡
        public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";//任务排行
    }

    /**
     * Merchant pages, listings and manager or fan administration. Every field here is non-final,
     * so none is inlined and any code can reassign them.
     */
    public static class Business
    {
        public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome";//商家圈子首页
        public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";//商家圈首页
        public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress";
        public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";//商家相册
        public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList";//商家圈数据列表
        public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList";//商家优惠券列表
        public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";//商家列表
        /**
         * Grouped with merchants but served by the circle module's fansPage path rather than the
         * Merchant controller.
         */
        public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";//商家粉丝列表分页
        public static String addManager = basePre + "mag/user/v1/Merchant/addManager";//添加管理员
        public static String delManager = basePre + "mag/user/v1/Merchant/delManager";//删除管理员
        public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";//删除商家粉丝
        public static String getAllClassification = basePre + "mag/user/v1/Merchant/getAllClassification";//获取全部分类
    }
    /**
     * Matching and greeting endpoints under the addon module's Friend controller; all fields are
     * non-final.
     */
    public static class  MakeFriends
    {
        public static String makeFriendsIndex = basePre + "mag/addon/v1/Friend/index";//交友首页信息
        public static String makeFriendsList = basePre + "mag/addon/v1/Friend/getMatchingFriends";//匹配返回用户列表
        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/Friend/saveLike";//保存喜欢
        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/Friend/payHiPair";//打招呼并请求配对
        public static String makeFriendsHiUser = basePre + "mag/addon/v1/Friend/getHiUser";//好友及发招呼用户
    }
    /**
     * The first address is basePre-relative; the second is an absolute script URL on a separate
     * mall host and does not follow basePre.
     */
    public static class  XinYueGou
    {
        public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";
        public static String xygNearByStore = "https://mall.example/application/mallApi/majia/nearByStore.php";
    }

    /**
     * Messaging endpoints split across two server areas: group-chat management under the
     * ChatGroups paths, and notifications, contacts and nearby features under the user module. The
     * first several fields are non-final; the rest are constants.
     */
    public static class Chat
    {
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";//聊天小助手菜单
        public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";//聊天群 、多功能助手详情
        public final static String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";//同步聊天用户信息
        public final static String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";
        public final static String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";
        public final static String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";
        public final static String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";
        public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";
        public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";
        public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch";
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";
        public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";//退群

        public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups";//解散群
        public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";//判断群信息&【审核状态】
        public static String checkUserApply = basePre + "mag/easemob/ChatGroups/checkUserApply";
        /**
         * Points at chatGroupInfo, while groupDetail further down points at getChatGroupInfo;
         * these are different paths.
         */
        public static String getChatGroupInfo = basePre + "mag/easemob/ChatGroups/chatGroupInfo";
        public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";//删除群
        public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";//編輯群
        public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";//踢群成員
        /**
         * Under the user module's notify controller, despite sitting among the group-chat fields.
         */
        public final static String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
        public final static String userSearch = basePre + "mag/user/v1/User/userSearch";
        public final static String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
        public final static String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";//附近动态接口
        public final static String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";//联系人列表
        public final static String loadUsers = basePre + "mag/user/v1/User/LoadUsers";//根据用户id获取用户详细信息
        public final static String messageIndex = basePre + "mag/user/v2/UserNotify/userNotifyIndex";//消息首页
        public final static String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";//聊天首页搜索接口：
        public final static String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";//同意好友接口：
        public final static String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";//拒绝好友接口：
        public final static String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";//好友申请列表接口：
        public final static String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";//打开聊天接口
        public final static String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";//公告发送列表分页接口
        public final static String notifyList = basePre + "mag/user/v1/UserNotify/notifyList";//推送消息列表接口

        public final static String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";//消息 GET 用户消息会话列表
        public final static String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";//用户消息删除会话接口：
        public final static String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";//用户消息发送接口：
        public final static String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";//用户消息详细接口：
        public final static String remindList = basePre + "mag/user/v1/UserNotify/remindList";//提醒列表
        public final static String visitor = basePre + "mag/user/v1/User/listUserVisitor";//访客列表






        /**
         * Used with oldassistant: this one pulls current assistant messages, and the other pulls
         * the history.
         */
        public final static String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";//GET 用户聊天小助手接口：

        public final static String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";//GET 用户聊天小助手历史消息接口：

        public final static String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";//关注列表
        public final static String fansList = basePre + "mag/user/v1/UserNotify/myFansList";//粉丝列表


        public final static String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUser";//群聊黑名单列表接口：
        public final static String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";//群移除黑名单接口：
        public final static String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";//群添加黑名单接口：
        /**
         * Reaches getChatGroupInfo; compare getChatGroupInfo above, which targets the
         * chatGroupInfo path.
         */
        public final static String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";//GET 用户所在群聊详情接口：
        public final static String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";//成员分页
        public final static String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";//群聊镶嵌图片接口：
        public final static String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";//GET 群聊公告分页接口：
        /**
         * Same path as User.addUserToBlack except for the capitalisation of the controller segment
         * ("User" here, "user" there).
         */
        public final static String blackAdd = basePre + "mag/user/v1/User/blackAdd";//添加用户到黑名单接口：
        public final static String blackDelete = basePre + "mag/user/v1/User/blackDelete";//删除用户从黑名单列表接口：
        public final static String blackAlls = basePre + "mag/user/v1/User/blacks";//列出黑名单列表接口：
        /**
         * groupList and groupListV2 are separate endpoints; the v2 one differs only by the "v2"
         * suffix on the action.
         */
        public final static String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";
        public final static String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";


        /**
         * The join-request workflow: pageApplyJoinMember lists requests, agreedApplyJoinMember
         * accepts one, and deleteApplyJoinMember both rejects and removes a request.
         */
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";//同意入群申请表接口：
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";//删除申请表接口：拒绝加群+删除加群申请
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";//分页加群申请表接口
        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";//修改群公告(及群名等修改)审核配置
    }

    /**
     * Forum thread listing, posting, replies and likes. The thread list uses the v2 forum path,
     * and the others use v1.
     */
    public static class Forum
    {
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail"; // 社区详情接口：
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified"; // 社区帖子分类列表接口：

        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/Forum/threadAddColumnInfo";
        public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
        public final static String forumMember = basePre + "mag/circle/v1/forum/forumFansList";//社区成员列表接口
    }

    /**
     * Event names rather than URLs. Each is a plain string, and its value does not always match
     * the field name.
     */
    public static class Event
    {
        public static final String switchAcccount = "switchAcccount";
        public static final String changeUserHead = "changeUserHead";
        public static final String agreeOrdelApply = "agreeOrdelApply";
        public static final String addAccount = "addAccount";
        public static final String businessManagerChange = "businessManagerChange";
        public static final String chat_account_Conflict = "chat_account_Conflict";
        public static final String announcementSend = "announcementSend";

        public static final String common_web_destory = "common_web_destory"; // 通用web销毁
        public static final String circle_join_change = "circle_join_change"; // 圈子加入变化
        public static final String clockInContentDetail = "clockInContentDetail"; // 打卡详情
        public static final String clockInSuccess = "clockInSuccess"; // 打卡成功
        /**
         * The stored value is "circle_tree_change", not the field name, so any code matching on
         * raw strings must use that value.
         */
        public static final String ciccleTree = "circle_tree_change"; // 圈子树
        public static final String index_fragment_change = "index_fragment_change"; // 首页改变
        public static final String paySuccess = "paySuccess"; // 支付成功
        public static final String payVerify = "payVerify"; // 支付验证
        public static final String user_tools_change = "user_tools_change"; // 用户工具变化
        public static final String chat_login_sucess = "chat_login_sucess";
        public static final String loginSuccess = "loginSuccess";
        public static final String chat_msg_come = "chat_msg_come";
        public final static String circle_look_pic = "circle_look_pic"; // 看大图
        public static final String change_pwd = "change_pwd"; // 修改密码
        public static final String login_main_index = "login_main_index";
        public static final String clickAll = "clickAll";
        public static final String collect = "collect";
        public final static String finish = "finish";
        public final static String change_sign = "change_sign";
        public final static String recordOk = "recordOk";
        public final static String clockInRemind = "clockInRemind";
        public final static String pic_captcha_success = "pic_captcha_success";
        public final static String index_page_change = "index_page_change";
        public final static String refresh_dynamic_userhome = "refresh_dynamic_userhome";
        public final static String refresh_msg_count = "refresh_msg_count";
        public static final String find_page_change = "index_page_change";
        public static final String add_group_manager = "add_group_manager";
        /**
         * Its value is "sign_out", which is distinct from loginOut's value "loginOut" at the end
         * of this class; the two names are not interchangeable.
         */
        public static final String signOut = "sign_out";
        public final static String post_state_change = "post_state_change";

        public static final String nearPost = "near_post";
        public static final String applyAddGroup = "apply_add_group";
        public static final String updateGroup = "updateGroup";
        public static final String dissolveGroup = "dissolveGroup";
        public static final String shareChat = "shareChat";


        /**
         * Equal in text to the Show.show_post field name but a separate event string, unrelated to
         * that URL.
         */
        public static final String show_post = "show_post";
        public static final String send_card_success = "send_card_success"; // 发卡成功
        public static final String send_card_success_close = "send_card_success_close"; //发卡成功关闭
        public static final String removeGroup = "removeGroup";//解散或退出群组
        public static final String showInfo = "showInfo";//显示信息
        public static final String threadPost = "threadPost";//提交论坛帖子
        public static final String youzanLoginSuccess = "youzanLoginSuccess";//登录有赞成功
        /**
         * Holds the value "loginOut". It differs from signOut's "sign_out", so listeners keyed on
         * one do not receive the other.
         */
        public static final String loginOut = "loginOut";//退出登录


    }
}
