/*
 * Maps short route keys to screen classes and offers one fluent launcher per key for opening those
 * screens. A static initializer fills two string-keyed maps when the class is first loaded: one of
 * activity classes and one of fragment classes. urlToActivity and urlToFragment then read those
 * maps by exact key. Each static factory method returns a new nested builder that creates its own
 * Intent for a fixed target, adds string extras through named setters or data, and starts the
 * screen with go or goForResult. Builders share no state with each other or with the maps.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.CommentPostWindow;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.more.ShortSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * Route key to activity class. Lookups through urlToActivity are exact and case-sensitive, so
 * "businessCircle" and "business_circle" resolve to different screens. The map is static and is
 * filled once in the static block below, before any static method of this class can run.
 */
public class UrlSchemeProxy {static Map<String,Class> urls = new HashMap<String, Class>();
/**
 * Route key to fragment class, kept apart from urls. A key such as "nearby" appears in both maps
 * and yields NearByActivity from one lookup and NearByFragment from the other, so the caller picks
 * the form by which lookup it calls.
 */
static Map<String,Class> fragments = new HashMap<String, Class>();
static{
// The puts run inside a static initializer, which the JVM executes once when the class is
// initialized. A second put with an existing key in the same map would replace the earlier class,
// because HashMap keeps one value per key. "phoneToBind" resolves to ChangePhoneActivity, the same
// target the PhoneToBind builder uses.
urls.put("phoneToBind",net.duohuo.magappx.main.user.ChangePhoneActivity.class);
urls.put("longcontentPost",net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
urls.put("showInfodetail",net.duohuo.magappx.circle.show.ShowInfoActivity.class);
urls.put("showAllTopics",net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
urls.put("userHome",net.duohuo.magappx.main.user.UserHomeActivity.class);
urls.put("datingIndex",net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
urls.put("punchCardContentView",net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
urls.put("forumThreadList",net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
urls.put("praiseMember",net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
urls.put("userForumPost",net.duohuo.magappx.main.user.UserForumContentActivity.class);
// "groupContentRank" opens ShowHotListActivity. Keys and class names often do not line up, so find
// the entry rather than inferring the screen from the key.
urls.put("groupContentRank",net.duohuo.magappx.circle.show.ShowHotListActivity.class);
urls.put("lookPicture",net.duohuo.magappx.circle.show.LookPictureActivity.class);
urls.put("xygBusinessCircle",net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
urls.put("threadPost",net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
urls.put("threadInfo",net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
urls.put("accountManage",net.duohuo.magappx.main.user.AccountManageActivity.class);
urls.put("contactsList",net.duohuo.magappx.main.user.ContactsListActivity.class);
urls.put("threadMember",net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
// groupChatlist targets the GroupListActivity imported from the chat.activity.group package.
// grouplistActivity further down targets the openimui.group class with the same simple name, so
// the two keys are not interchangeable.
urls.put("groupChatlist",net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
urls.put("nearby",net.duohuo.magappx.chat.activity.NearByActivity.class);
urls.put("chatApply",net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
urls.put("activeUserList",net.duohuo.magappx.main.user.MemberListActivity.class);
urls.put("videoRecord",net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
urls.put("announcementEdit",net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
urls.put("login",net.duohuo.magappx.main.login.LoginActivity.class);
urls.put("recommend",net.duohuo.magappx.circle.circle.RecommendActivity.class);
urls.put("setting",net.duohuo.magappx.main.user.SettingActivity.class);
urls.put("taskDetail",net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
urls.put("showMember",net.duohuo.magappx.circle.show.ShowMemberActivity.class);
urls.put("shareCard",net.duohuo.magappx.circle.show.ShareCardActivity.class);
// Written fully qualified because the nested builder class StoreActivity in this file hides the
// simple name. A bare StoreActivity.class here would refer to the builder, not the screen.
urls.put("storeActivity",net.duohuo.magappx.circle.business.StoreActivity.class);
urls.put("useredit",net.duohuo.magappx.main.user.UserInformationActivity.class);
urls.put("search_topic",net.duohuo.magappx.circle.show.SearchTopicActivity.class);
urls.put("systemRemind",net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
urls.put("communityInfo",net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
urls.put("groupchatedit",net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
urls.put("businessMember",net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
urls.put("mainIndex",net.duohuo.magappx.main.IndexTabActivity.class);
urls.put("groupchatapplylist",net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
urls.put("followlist",net.duohuo.magappx.chat.activity.FollowsActivity.class);
urls.put("ticketlist",net.duohuo.magappx.main.user.TicketlistAcitivity.class);
urls.put("simple_edit",net.duohuo.magappx.main.user.SimpleEditActivity.class);
urls.put("contactIndex",net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
// "tagedit" opens UserLabelActivity, while "findtaglist" and "finduserlist" open the interest and
// label user searches; the three keys lead to three different screens.
urls.put("tagedit",net.duohuo.magappx.main.user.UserLabelActivity.class);
urls.put("onSiteLetter",net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
urls.put("userSharePost",net.duohuo.magappx.main.user.UserReplyActivity.class);
urls.put("groupMemberListActivity",net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
urls.put("filter_activity",net.duohuo.magappx.circle.forum.FilterActivity.class);
urls.put("cardRecord",net.duohuo.magappx.main.user.CardRecordActivity.class);
urls.put("atFans",net.duohuo.magappx.common.activity.AtFansActivity.class);
urls.put("allBusiness",net.duohuo.magappx.circle.business.AllBusinessActivity.class);
urls.put("phoneBind",net.duohuo.magappx.main.login.PhoneBindActivity.class);
// The "chat" key resolves to ChatView from the openimui package, not to LetterChatActivity, which
// is reached through "letterChat".
urls.put("chat",net.duohuo.magappx.openimui.chat.ChatView.class);
urls.put("chatRoom",net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
urls.put("createGroup",net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
urls.put("registerPhone",net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
urls.put("clockInTask",net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
urls.put("user_tools",net.duohuo.magappx.find.UserToolActivity.class);
urls.put("groupBlack",net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
urls.put("userBussinessHome",net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
urls.put("finisList",net.duohuo.magappx.circle.clockin.FinishListActivity.class);
urls.put("punchCardList",net.duohuo.magappx.circle.clockin.ClockinActivity.class);
urls.put("showList",net.duohuo.magappx.circle.show.ShowListActivity.class);
urls.put("wxBind",net.duohuo.magappx.main.login.WxBindActivity.class);
urls.put("comment",net.duohuo.magappx.common.activity.CommentActivity.class);
urls.put("circleSearch",net.duohuo.magappx.circle.circle.SearchActivity.class);
urls.put("toollist",net.duohuo.magappx.find.ToolsActivity.class);
// "topiclist" maps to ShowAllTopicActivity, and "showAllTopics" maps to ShowAllTopicsActivity. The
// class names differ by one letter, even though their builders set the same four extras.
urls.put("topiclist",net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
urls.put("findtaglist",net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
urls.put("clockInRemind",net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
// "quickcomment" resolves to CommentPostWindow. The Quickcomment builder passes this class to
// startActivity, so it has to be registered as an activity like the other targets.
urls.put("quickcomment",net.duohuo.magappx.circle.forum.CommentPostWindow.class);
urls.put("topicContentList",net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
urls.put("rankList",net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
urls.put("draftlist",net.duohuo.magappx.main.user.DraftBoxActivity.class);
urls.put("visitorlist",net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
urls.put("datingChatPay",net.duohuo.magappx.makefriends.SayHelloActivity.class);
urls.put("showView",net.duohuo.magappx.circle.show.ShowDetailActivity.class);
urls.put("userCollection",net.duohuo.magappx.main.user.UserCollectActivity.class);
// "businessCircle" and "business_circle" differ only in case and underscore, yet they map to
// BusinessListActivity and BusinessCircleActivity respectively.
urls.put("businessCircle",net.duohuo.magappx.circle.business.BusinessListActivity.class);
// groupDetail uses the imported chat.activity.group GroupDetailActivity. groupchatdetail below
// uses a different class with the same simple name.
urls.put("groupDetail",net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
urls.put("showPost",net.duohuo.magappx.circle.show.ShowPostActivity.class);
urls.put("latestcontentlist",net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
urls.put("qqBind",net.duohuo.magappx.main.login.QQBindActivity.class);
urls.put("showAllCircle",net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
urls.put("letterChat",net.duohuo.magappx.chat.activity.LetterChatActivity.class);
urls.put("activitylist",net.duohuo.magappx.find.AllFindActivity.class);
urls.put("grouplist",net.duohuo.magappx.circle.circle.CircleSortActivity.class);
// Written fully qualified because the simple name GroupDetailActivity already refers to the
// imported chat.activity.group class; this entry targets the openimui.group class instead.
urls.put("groupchatdetail",net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
urls.put("userAuthentication",net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
urls.put("cardwallet",net.duohuo.magappx.main.user.CardPackageActivity.class);
urls.put("finduserlist",net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
urls.put("groupCateIndex",net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
urls.put("history",net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
// Written fully qualified for the same reason: the simple name GroupListActivity is bound by
// import to the chat.activity.group class that groupChatlist uses.
urls.put("grouplistActivity",net.duohuo.magappx.openimui.group.GroupListActivity.class);
urls.put("assistant",net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
urls.put("change_pwd",net.duohuo.magappx.main.login.ChangePasswordActivity.class);
urls.put("groupchatindex",net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
urls.put("sendApply",net.duohuo.magappx.chat.activity.SendApplyActivity.class);
urls.put("serviceChat",net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
urls.put("addAccountLogin",net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
urls.put("business_circle",net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
urls.put("pic_pick_album",net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
// "search" resolves to ShortSearchActivity, while "circleSearch" resolves to the circle package's
// SearchActivity.
urls.put("search",net.duohuo.magappx.more.ShortSearchActivity.class);
urls.put("jsCallNativeShareCard",net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
urls.put("allCoupon",net.duohuo.magappx.circle.business.AllCouponActivity.class);
urls.put("businessInfo",net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
urls.put("groupInfoCheck",net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
urls.put("friendTimeline",net.duohuo.magappx.main.user.FriendDynamicActivity.class);
urls.put("recordPost",net.duohuo.magappx.circle.clockin.RecordActivity.class);
urls.put("image_zoom",net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
urls.put("accountSecurity",net.duohuo.magappx.main.user.AccountSecurityActivity.class);
urls.put("cardlist",net.duohuo.magappx.main.user.CardlistActivity.class);
urls.put("sellerService",net.duohuo.magappx.main.user.MerchantHomeActivity.class);
urls.put("groupAnnouncement",net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
urls.put("fanslist",net.duohuo.magappx.chat.activity.FansActivity.class);
urls.put("infoNotification",net.duohuo.magappx.main.user.InfoNotificationActivity.class);
urls.put("usersearch",net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
urls.put("payVerify",net.duohuo.magappx.main.user.PayVerifyActivity.class);
urls.put("rollingNotice",net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
urls.put("groupQRcode",net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
urls.put("threadSort",net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
urls.put("mutualConcern",net.duohuo.magappx.main.user.MutualConcernActivity.class);
urls.put("photoActivity",net.duohuo.magappx.circle.business.PhotoShopActivity.class);
urls.put("groupMember",net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
urls.put("privacySetting",net.duohuo.magappx.main.user.PrivacySettingActivity.class);
urls.put("animateList",net.duohuo.magappx.circle.show.AnimateListActivity.class);
urls.put("groupAddApply",net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
urls.put("topicrecommendlist",net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
urls.put("userInfo",net.duohuo.magappx.main.user.UserInfoActivity.class);
urls.put("systemNotify",net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
// These are the fragment routes. forumThreadList, nearby, showList, topicContentList and
// activitylist also appear in urls. channelList, groupTree, infolist, subjectlist and
// userPhotoAlbum appear only here, so urlToActivity returns null for them.
fragments.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListFragment.class);
// The class is spelled ChanelListFragment with one n while the key is "channelList". A lookup must
// use the key's spelling.
fragments.put("channelList", net.duohuo.magappx.info.ChanelListFragment.class);
fragments.put("nearby", net.duohuo.magappx.chat.fragment.NearByFragment.class);
fragments.put("showList", net.duohuo.magappx.circle.show.ShowFragment.class);
fragments.put("groupTree", net.duohuo.magappx.circle.circle.CircleFragmentTree.class);
fragments.put("infolist", net.duohuo.magappx.info.InfoListFragment.class);
fragments.put("subjectlist", net.duohuo.magappx.info.SubjectListFragment.class);
fragments.put("userPhotoAlbum", net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment.class);
fragments.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentFragment.class);
// "activitylist" maps to AllFindActivityFragment here and to AllFindActivity in urls, so the same
// key yields a fragment or an activity depending on which lookup is called.
fragments.put("activitylist", net.duohuo.magappx.find.AllFindActivityFragment.class);
}
 /**
  * Each factory call allocates a fresh builder and therefore a fresh Intent, so extras set on one
  * builder never appear in another. The Context passed here is used both to build the Intent and
  * later to launch it.
  */
 public  static PhoneToBind phoneToBind(Context context){
	return new PhoneToBind(context);
}
 public  static LongcontentPost longcontentPost(Context context){
	return new LongcontentPost(context);
}
 public  static ShowInfodetail showInfodetail(Context context){
	return new ShowInfodetail(context);
}
 public  static ShowAllTopics showAllTopics(Context context){
	return new ShowAllTopics(context);
}
 public  static UserHome userHome(Context context){
	return new UserHome(context);
}
 public  static DatingIndex datingIndex(Context context){
	return new DatingIndex(context);
}
 public  static PunchCardContentView punchCardContentView(Context context){
	return new PunchCardContentView(context);
}
 /**
  * Returns a launcher for ForumStyleListActivity only. The fragment form of the same key is
  * reached through urlToFragment, not through this builder.
  */
 public  static ForumThreadList forumThreadList(Context context){
	return new ForumThreadList(context);
}
 public  static PraiseMember praiseMember(Context context){
	return new PraiseMember(context);
}
 public  static UserForumPost userForumPost(Context context){
	return new UserForumPost(context);
}
 public  static GroupContentRank groupContentRank(Context context){
	return new GroupContentRank(context);
}
 public  static LookPicture lookPicture(Context context){
	return new LookPicture(context);
}
 public  static XygBusinessCircle xygBusinessCircle(Context context){
	return new XygBusinessCircle(context);
}
 public  static ThreadPost threadPost(Context context){
	return new ThreadPost(context);
}
 public  static ThreadInfo threadInfo(Context context){
	return new ThreadInfo(context);
}
 public  static AccountManage accountManage(Context context){
	return new AccountManage(context);
}
 public  static ContactsList contactsList(Context context){
	return new ContactsList(context);
}
 public  static ThreadMember threadMember(Context context){
	return new ThreadMember(context);
}
 public  static GroupChatlist groupChatlist(Context context){
	return new GroupChatlist(context);
}
 /**
  * Builds a launcher for NearByActivity. The NearByFragment registered under the same key is never
  * produced by this method.
  */
 public  static Nearby nearby(Context context){
	return new Nearby(context);
}
 public  static ChatApply chatApply(Context context){
	return new ChatApply(context);
}
 public  static ActiveUserList activeUserList(Context context){
	return new ActiveUserList(context);
}
 public  static VideoRecord videoRecord(Context context){
	return new VideoRecord(context);
}
 public  static AnnouncementEdit announcementEdit(Context context){
	return new AnnouncementEdit(context);
}
 public  static Login login(Context context){
	return new Login(context);
}
 public  static Recommend recommend(Context context){
	return new Recommend(context);
}
 public  static Setting setting(Context context){
	return new Setting(context);
}
 public  static TaskDetail taskDetail(Context context){
	return new TaskDetail(context);
}
 public  static ShowMember showMember(Context context){
	return new ShowMember(context);
}
 public  static ShareCard shareCard(Context context){
	return new ShareCard(context);
}
 /**
  * Returns the nested builder StoreActivity, not the screen of that name. The builder in turn
  * launches net.duohuo.magappx.circle.business.StoreActivity.
  */
 public  static StoreActivity storeActivity(Context context){
	return new StoreActivity(context);
}
 public  static Useredit useredit(Context context){
	return new Useredit(context);
}
 public  static Search_topic search_topic(Context context){
	return new Search_topic(context);
}
 public  static SystemRemind systemRemind(Context context){
	return new SystemRemind(context);
}
 public  static CommunityInfo communityInfo(Context context){
	return new CommunityInfo(context);
}
 public  static Groupchatedit groupchatedit(Context context){
	return new Groupchatedit(context);
}
 public  static BusinessMember businessMember(Context context){
	return new BusinessMember(context);
}
 public  static MainIndex mainIndex(Context context){
	return new MainIndex(context);
}
 public  static Groupchatapplylist groupchatapplylist(Context context){
	return new Groupchatapplylist(context);
}
 public  static Followlist followlist(Context context){
	return new Followlist(context);
}
 public  static Ticketlist ticketlist(Context context){
	return new Ticketlist(context);
}
 public  static Simple_edit simple_edit(Context context){
	return new Simple_edit(context);
}
 public  static ContactIndex contactIndex(Context context){
	return new ContactIndex(context);
}
 public  static Tagedit tagedit(Context context){
	return new Tagedit(context);
}
 public  static OnSiteLetter onSiteLetter(Context context){
	return new OnSiteLetter(context);
}
 public  static UserSharePost userSharePost(Context context){
	return new UserSharePost(context);
}
 public  static GroupMemberListActivity groupMemberListActivity(Context context){
	return new GroupMemberListActivity(context);
}
 public  static Filter_activity filter_activity(Context context){
	return new Filter_activity(context);
}
 public  static CardRecord cardRecord(Context context){
	return new CardRecord(context);
}
 public  static AtFans atFans(Context context){
	return new AtFans(context);
}
 public  static AllBusiness allBusiness(Context context){
	return new AllBusiness(context);
}
 public  static PhoneBind phoneBind(Context context){
	return new PhoneBind(context);
}
 /**
  * The Chat builder targets ChatView, matching the "chat" entry in urls.
  */
 public  static Chat chat(Context context){
	return new Chat(context);
}
 public  static ChatRoom chatRoom(Context context){
	return new ChatRoom(context);
}
 public  static CreateGroup createGroup(Context context){
	return new CreateGroup(context);
}
 public  static RegisterPhone registerPhone(Context context){
	return new RegisterPhone(context);
}
 public  static ClockInTask clockInTask(Context context){
	return new ClockInTask(context);
}
 public  static User_tools user_tools(Context context){
	return new User_tools(context);
}
 public  static GroupBlack groupBlack(Context context){
	return new GroupBlack(context);
}
 public  static UserBussinessHome userBussinessHome(Context context){
	return new UserBussinessHome(context);
}
 public  static FinisList finisList(Context context){
	return new FinisList(context);
}
 public  static PunchCardList punchCardList(Context context){
	return new PunchCardList(context);
}
 public  static ShowList showList(Context context){
	return new ShowList(context);
}
 public  static WxBind wxBind(Context context){
	return new WxBind(context);
}
 public  static Comment comment(Context context){
	return new Comment(context);
}
 public  static CircleSearch circleSearch(Context context){
	return new CircleSearch(context);
}
 public  static Toollist toollist(Context context){
	return new Toollist(context);
}
 public  static Topiclist topiclist(Context context){
	return new Topiclist(context);
}
 public  static Findtaglist findtaglist(Context context){
	return new Findtaglist(context);
}
 public  static ClockInRemind clockInRemind(Context context){
	return new ClockInRemind(context);
}
 public  static Quickcomment quickcomment(Context context){
	return new Quickcomment(context);
}
 public  static TopicContentList topicContentList(Context context){
	return new TopicContentList(context);
}
 public  static RankList rankList(Context context){
	return new RankList(context);
}
 public  static Draftlist draftlist(Context context){
	return new Draftlist(context);
}
 public  static Visitorlist visitorlist(Context context){
	return new Visitorlist(context);
}
 public  static DatingChatPay datingChatPay(Context context){
	return new DatingChatPay(context);
}
 public  static ShowView showView(Context context){
	return new ShowView(context);
}
 public  static UserCollection userCollection(Context context){
	return new UserCollection(context);
}
 public  static BusinessCircle businessCircle(Context context){
	return new BusinessCircle(context);
}
 public  static GroupDetail groupDetail(Context context){
	return new GroupDetail(context);
}
 public  static ShowPost showPost(Context context){
	return new ShowPost(context);
}
 public  static Latestcontentlist latestcontentlist(Context context){
	return new Latestcontentlist(context);
}
 public  static QqBind qqBind(Context context){
	return new QqBind(context);
}
 public  static ShowAllCircle showAllCircle(Context context){
	return new ShowAllCircle(context);
}
 public  static LetterChat letterChat(Context context){
	return new LetterChat(context);
}
 public  static Activitylist activitylist(Context context){
	return new Activitylist(context);
}
 public  static Grouplist grouplist(Context context){
	return new Grouplist(context);
}
 /**
  * Groupchatdetail launches the openimui.group GroupDetailActivity. groupDetail, just above,
  * launches the chat.activity.group class.
  */
 public  static Groupchatdetail groupchatdetail(Context context){
	return new Groupchatdetail(context);
}
 public  static UserAuthentication userAuthentication(Context context){
	return new UserAuthentication(context);
}
 public  static Cardwallet cardwallet(Context context){
	return new Cardwallet(context);
}
 public  static Finduserlist finduserlist(Context context){
	return new Finduserlist(context);
}
 public  static GroupCateIndex groupCateIndex(Context context){
	return new GroupCateIndex(context);
}
 public  static History history(Context context){
	return new History(context);
}
 /**
  * GrouplistActivity launches the openimui.group GroupListActivity, not the chat-package list that
  * groupChatlist opens.
  */
 public  static GrouplistActivity grouplistActivity(Context context){
	return new GrouplistActivity(context);
}
 public  static Assistant assistant(Context context){
	return new Assistant(context);
}
 public  static Change_pwd change_pwd(Context context){
	return new Change_pwd(context);
}
 public  static Groupchatindex groupchatindex(Context context){
	return new Groupchatindex(context);
}
 public  static SendApply sendApply(Context context){
	return new SendApply(context);
}
 public  static ServiceChat serviceChat(Context context){
	return new ServiceChat(context);
}
 public  static AddAccountLogin addAccountLogin(Context context){
	return new AddAccountLogin(context);
}
 public  static Business_circle business_circle(Context context){
	return new Business_circle(context);
}
 public  static Pic_pick_album pic_pick_album(Context context){
	return new Pic_pick_album(context);
}
 public  static Search search(Context context){
	return new Search(context);
}
 public  static JsCallNativeShareCard jsCallNativeShareCard(Context context){
	return new JsCallNativeShareCard(context);
}
 public  static AllCoupon allCoupon(Context context){
	return new AllCoupon(context);
}
 public  static BusinessInfo businessInfo(Context context){
	return new BusinessInfo(context);
}
 public  static GroupInfoCheck groupInfoCheck(Context context){
	return new GroupInfoCheck(context);
}
 public  static FriendTimeline friendTimeline(Context context){
	return new FriendTimeline(context);
}
 public  static RecordPost recordPost(Context context){
	return new RecordPost(context);
}
 public  static Image_zoom image_zoom(Context context){
	return new Image_zoom(context);
}
 public  static AccountSecurity accountSecurity(Context context){
	return new AccountSecurity(context);
}
 public  static Cardlist cardlist(Context context){
	return new Cardlist(context);
}
 public  static SellerService sellerService(Context context){
	return new SellerService(context);
}
 public  static GroupAnnouncement groupAnnouncement(Context context){
	return new GroupAnnouncement(context);
}
 public  static Fanslist fanslist(Context context){
	return new Fanslist(context);
}
 public  static InfoNotification infoNotification(Context context){
	return new InfoNotification(context);
}
 public  static Usersearch usersearch(Context context){
	return new Usersearch(context);
}
 public  static PayVerify payVerify(Context context){
	return new PayVerify(context);
}
 public  static RollingNotice rollingNotice(Context context){
	return new RollingNotice(context);
}
 public  static GroupQRcode groupQRcode(Context context){
	return new GroupQRcode(context);
}
 public  static ThreadSort threadSort(Context context){
	return new ThreadSort(context);
}
 public  static MutualConcern mutualConcern(Context context){
	return new MutualConcern(context);
}
 public  static PhotoActivity photoActivity(Context context){
	return new PhotoActivity(context);
}
 public  static GroupMember groupMember(Context context){
	return new GroupMember(context);
}
 public  static PrivacySetting privacySetting(Context context){
	return new PrivacySetting(context);
}
 public  static AnimateList animateList(Context context){
	return new AnimateList(context);
}
 public  static GroupAddApply groupAddApply(Context context){
	return new GroupAddApply(context);
}
 public  static Topicrecommendlist topicrecommendlist(Context context){
	return new Topicrecommendlist(context);
}
 public  static UserInfo userInfo(Context context){
	return new UserInfo(context);
}
 public  static SystemNotify systemNotify(Context context){
	return new SystemNotify(context);
}

/**
 * Looks up the activity class for an exact key. HashMap.get returns null for any key not put in
 * the static block, including fragment-only keys such as "groupTree", so callers must check for
 * null before building an Intent from the result.
 */
public static Class urlToActivity(String url){
    return urls.get(url);
}

/**
 * Same contract as urlToActivity but reads the fragment map. It returns null for activity-only
 * keys such as "login" and for any unknown or differently cased key.
 */
public static Class urlToFragment(String url) {
  return fragments.get(url);
}

/**
 * Fluent launcher for ChangePhoneActivity. The constructor builds the Intent at once, and the
 * setters add extras and return this so calls chain. For example, phoneToBind(ctx).code(5).go()
 * stores the string "5" under "code" and starts the screen. goForResult casts the stored context
 * to Activity, so it works only when the builder was made from an Activity; any other Context
 * throws ClassCastException.
 */
public static class PhoneToBind{
/**
 * The same Context both builds the Intent and later starts it, so it must still be usable when go
 * or goForResult runs.
 */
Context context;
/**
 * Collects extras across setter and data calls. Putting the same key twice keeps only the last
 * value, because Intent extras hold one value per key.
 */
Intent it;
/**
 * The target class is fixed here. Later setters only add extras and cannot change which screen
 * opens.
 */
public PhoneToBind(Context context){
this.context = context;
it = new Intent(context, ChangePhoneActivity.class);
}
/**
 * Starts the screen without expecting a result. The Intent is not cleared afterward, so calling go
 * twice launches two screens with identical extras.
 */
public void go(){
context.startActivity(it);
}
/**
 * Handles keys that have no named setter. The value is converted with toString, so the target
 * reads every extra as a String (12 arrives as "12"). A null value throws NullPointerException
 * before anything is stored. The method returns void, so it cannot sit inside a setter chain.
 */
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 /**
  * Stores code as text. An Integer 5 arrives as "5", and the receiver must parse it back if it
  * needs a number.
  */
 public  PhoneToBind code(Object code){
it.putExtra("code", code.toString());
return this;
}
}
/**
 * Launcher for LongContentPostAcitivity. It offers setters for circleId, title, topicTitle,
 * predata and jumpTo, each stored as a string extra under exactly that key. Setters can be called
 * in any order before go, and a setter called twice overwrites its earlier value.
 */
public static class LongcontentPost{
Context context;
Intent it;
public LongcontentPost(Context context){
this.context = context;
it = new Intent(context, LongContentPostAcitivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 /**
  * The key is "circleId" in camel case. Other builders, such as PraiseMember, write "circle_id"
  * instead, so the two spellings reach different extras.
  */
 public  LongcontentPost circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  LongcontentPost title(Object title){
it.putExtra("title", title.toString());
return this;
}
 public  LongcontentPost topicTitle(Object topicTitle){
it.putExtra("topicTitle", topicTitle.toString());
return this;
}
 /**
  * predata is flattened with toString. If a structured object is passed, the receiver gets
  * whatever its toString produces, so pass an already serialized string when the target expects
  * one.
  */
 public  LongcontentPost predata(Object predata){
it.putExtra("predata", predata.toString());
return this;
}
 public  LongcontentPost jumpTo(Object jumpTo){
it.putExtra("jumpTo", jumpTo.toString());
return this;
}
}
/**
 * Launcher for ShowInfoActivity. Its only named setter is typeShare, and any other input must be
 * added through data.
 */
public static class ShowInfodetail{
Context context;
Intent it;
public ShowInfodetail(Context context){
this.context = context;
it = new Intent(context, ShowInfoActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 /**
  * Stores typeShare as a string. A Boolean true becomes "true" and an Integer 1 becomes "1", so
  * the receiver compares the text it expects.
  */
 public  ShowInfodetail typeShare(Object typeShare){
it.putExtra("typeShare", typeShare.toString());
return this;
}
}
/**
 * Launcher for ShowAllTopicsActivity. It sets circleId, userId, isAllTopic and isMyTopic, the same
 * four keys Topiclist writes for its own target class.
 */
public static class ShowAllTopics{
Context context;
Intent it;
public ShowAllTopics(Context context){
this.context = context;
it = new Intent(context, ShowAllTopicsActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ShowAllTopics circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  ShowAllTopics userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
 /**
  * Flags travel as text. isAllTopic(true) stores "true", so a receiver that reads a boolean extra
  * under this key would not find one.
  */
 public  ShowAllTopics isAllTopic(Object isAllTopic){
it.putExtra("isAllTopic", isAllTopic.toString());
return this;
}
 public  ShowAllTopics isMyTopic(Object isMyTopic){
it.putExtra("isMyTopic", isMyTopic.toString());
return this;
}
}
/**
 * Launcher for UserHomeActivity. It sets userId, username and openBusinessHome, all as strings;
 * userId(7) stores "7".
 */
public static class UserHome{
Context context;
Intent it;
public UserHome(Context context){
this.context = context;
it = new Intent(context, UserHomeActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  UserHome userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
 public  UserHome username(Object username){
it.putExtra("username", username.toString());
return this;
}
 public  UserHome openBusinessHome(Object openBusinessHome){
it.putExtra("openBusinessHome", openBusinessHome.toString());
return this;
}
}
/**
 * Launcher for MakeFriendsActivity. It has no named setters, so any input has to go through data.
 */
public static class DatingIndex{
Context context;
Intent it;
public DatingIndex(Context context){
this.context = context;
it = new Intent(context, MakeFriendsActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for ClockInContentDetailActivity. It sets "id" and "comment_id"; the snake-case key
 * differs from the camelCase keys used by most other builders.
 */
public static class PunchCardContentView{
Context context;
Intent it;
public PunchCardContentView(Context context){
this.context = context;
it = new Intent(context, ClockInContentDetailActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  PunchCardContentView id(Object id){
it.putExtra("id", id.toString());
return this;
}
 public  PunchCardContentView comment_id(Object comment_id){
it.putExtra("comment_id", comment_id.toString());
return this;
}
}
/**
 * Launcher for ForumStyleListActivity. It sets fid and circleId. The fragment registered under the
 * same route key is not reachable from here.
 */
public static class ForumThreadList{
Context context;
Intent it;
public ForumThreadList(Context context){
this.context = context;
it = new Intent(context, ForumStyleListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ForumThreadList fid(Object fid){
it.putExtra("fid", fid.toString());
return this;
}
 public  ForumThreadList circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
}
/**
 * Launcher for PraiseMemberActivity. It sets circle_id, url and des. Its circle key uses an
 * underscore, unlike LongcontentPost's circleId.
 */
public static class PraiseMember{
Context context;
Intent it;
public PraiseMember(Context context){
this.context = context;
it = new Intent(context, PraiseMemberActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  PraiseMember circle_id(Object circle_id){
it.putExtra("circle_id", circle_id.toString());
return this;
}
 public  PraiseMember url(Object url){
it.putExtra("url", url.toString());
return this;
}
 public  PraiseMember des(Object des){
it.putExtra("des", des.toString());
return this;
}
}
/**
 * Launcher for UserForumContentActivity. It has no named setters, so extras are passed with data.
 */
public static class UserForumPost{
Context context;
Intent it;
public UserForumPost(Context context){
this.context = context;
it = new Intent(context, UserForumContentActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for ShowHotListActivity, reached under the key groupContentRank. It sets circleId and
 * title.
 */
public static class GroupContentRank{
Context context;
Intent it;
public GroupContentRank(Context context){
this.context = context;
it = new Intent(context, ShowHotListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  GroupContentRank circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  GroupContentRank title(Object title){
it.putExtra("title", title.toString());
return this;
}
}
/**
 * Launcher for LookPictureActivity. It has no named setters. data converts each value with
 * toString, so the receiver gets text even for a list or number.
 */
public static class LookPicture{
Context context;
Intent it;
public LookPicture(Context context){
this.context = context;
it = new Intent(context, LookPictureActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for XinyuegouListAcitivity. It sets fid and circleId under the same keys
 * ForumThreadList uses.
 */
public static class XygBusinessCircle{
Context context;
Intent it;
public XygBusinessCircle(Context context){
this.context = context;
it = new Intent(context, XinyuegouListAcitivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  XygBusinessCircle fid(Object fid){
it.putExtra("fid", fid.toString());
return this;
}
 public  XygBusinessCircle circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
}
/**
 * Launcher for ThreadPostActivity. It has the most forum-posting setters: name, circleId, fid,
 * predata, sortId, showSort, typeId and jumpTo. Each call overwrites its own key, so chaining
 * sortId twice keeps only the second value.
 */
public static class ThreadPost{
Context context;
Intent it;
public ThreadPost(Context context){
this.context = context;
it = new Intent(context, ThreadPostActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ThreadPost name(Object name){
it.putExtra("name", name.toString());
return this;
}
 public  ThreadPost circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  ThreadPost fid(Object fid){
it.putExtra("fid", fid.toString());
return this;
}
 public  ThreadPost predata(Object predata){
it.putExtra("predata", predata.toString());
return this;
}
 public  ThreadPost sortId(Object sortId){
it.putExtra("sortId", sortId.toString());
return this;
}
 /**
  * showSort is stored as text, so showSort(false) stores "false" rather than a boolean extra.
  */
 public  ThreadPost showSort(Object showSort){
it.putExtra("showSort", showSort.toString());
return this;
}
 public  ThreadPost typeId(Object typeId){
it.putExtra("typeId", typeId.toString());
return this;
}
 public  ThreadPost jumpTo(Object jumpTo){
it.putExtra("jumpTo", jumpTo.toString());
return this;
}
}
/**
 * Launcher for ThreadInfoActivity. It has no named setters, so any thread identifier the screen
 * reads has to be added through data.
 */
public static class ThreadInfo{
Context context;
Intent it;
public ThreadInfo(Context context){
this.context = context;
it = new Intent(context, ThreadInfoActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for AccountManageActivity. It has only go, data and goForResult.
 */
public static class AccountManage{
Context context;
Intent it;
public AccountManage(Context context){
this.context = context;
it = new Intent(context, AccountManageActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for ContactsListActivity. Its single setter writes "type" as a string.
 */
public static class ContactsList{
Context context;
Intent it;
public ContactsList(Context context){
this.context = context;
it = new Intent(context, ContactsListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ContactsList type(Object type){
it.putExtra("type", type.toString());
return this;
}
}
/**
 * Launcher for ThreadMemberActivity. It sets circle_id with an underscore and fid.
 */
public static class ThreadMember{
Context context;
Intent it;
public ThreadMember(Context context){
this.context = context;
it = new Intent(context, ThreadMemberActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ThreadMember circle_id(Object circle_id){
it.putExtra("circle_id", circle_id.toString());
return this;
}
 public  ThreadMember fid(Object fid){
it.putExtra("fid", fid.toString());
return this;
}
}
/**
 * Launcher for the chat.activity.group GroupListActivity imported at the top, not the openimui
 * class of the same name. It has no named setters.
 */
public static class GroupChatlist{
Context context;
Intent it;
public GroupChatlist(Context context){
this.context = context;
it = new Intent(context, GroupListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for NearByActivity. It has no named setters.
 */
public static class Nearby{
Context context;
Intent it;
public Nearby(Context context){
this.context = context;
it = new Intent(context, NearByActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for ChatApplyActivity. It has no named setters.
 */
public static class ChatApply{
Context context;
Intent it;
public ChatApply(Context context){
this.context = context;
it = new Intent(context, ChatApplyActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for MemberListActivity, reached under the key activeUserList. It has no named setters.
 */
public static class ActiveUserList{
Context context;
Intent it;
public ActiveUserList(Context context){
this.context = context;
it = new Intent(context, MemberListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for VideoRecordActivity. It has no named setters; goForResult is the path when the
 * caller expects a result back, and it needs an Activity context.
 */
public static class VideoRecord{
Context context;
Intent it;
public VideoRecord(Context context){
this.context = context;
it = new Intent(context, VideoRecordActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for GroupAnnouncementEditActivity. It sets group_id and group_announcement, both snake
 * case.
 */
public static class AnnouncementEdit{
Context context;
Intent it;
public AnnouncementEdit(Context context){
this.context = context;
it = new Intent(context, GroupAnnouncementEditActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  AnnouncementEdit group_id(Object group_id){
it.putExtra("group_id", group_id.toString());
return this;
}
 public  AnnouncementEdit group_announcement(Object group_announcement){
it.putExtra("group_announcement", group_announcement.toString());
return this;
}
}
/**
 * Launcher for LoginActivity. Its one setter writes accountType, the same key RegisterPhone writes
 * for its own target.
 */
public static class Login{
Context context;
Intent it;
public Login(Context context){
this.context = context;
it = new Intent(context, LoginActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Login accountType(Object accountType){
it.putExtra("accountType", accountType.toString());
return this;
}
}
/**
 * Launcher for RecommendActivity. It has no named setters.
 */
public static class Recommend{
Context context;
Intent it;
public Recommend(Context context){
this.context = context;
it = new Intent(context, RecommendActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for SettingActivity. It has no named setters.
 */
public static class Setting{
Context context;
Intent it;
public Setting(Context context){
this.context = context;
it = new Intent(context, SettingActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for TaskDetailsActivity. It sets link, title, circleId and taskId. taskId(15) stores
 * "15".
 */
public static class TaskDetail{
Context context;
Intent it;
public TaskDetail(Context context){
this.context = context;
it = new Intent(context, TaskDetailsActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  TaskDetail link(Object link){
it.putExtra("link", link.toString());
return this;
}
 public  TaskDetail title(Object title){
it.putExtra("title", title.toString());
return this;
}
 public  TaskDetail circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  TaskDetail taskId(Object taskId){
it.putExtra("taskId", taskId.toString());
return this;
}
}
/**
 * Launcher for ShowMemberActivity. It sets circle_id only.
 */
public static class ShowMember{
Context context;
Intent it;
public ShowMember(Context context){
this.context = context;
it = new Intent(context, ShowMemberActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ShowMember circle_id(Object circle_id){
it.putExtra("circle_id", circle_id.toString());
return this;
}
}
/**
 * Launcher for ShareCardActivity. It has twelve setters covering images, texts, tags and ids:
 * topicHeadBgUrl, topicHeadUrl, topicTitle, activityRules, linkUrl, des, topicTag, userTag,
 * groupIconSrc, userId, certPicUrl and medalPicUrl. Every one calls toString on its argument, so
 * each must be non-null or the chain stops with NullPointerException.
 */
public static class ShareCard{
Context context;
Intent it;
public ShareCard(Context context){
this.context = context;
it = new Intent(context, ShareCardActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ShareCard topicHeadBgUrl(Object topicHeadBgUrl){
it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
return this;
}
 public  ShareCard topicHeadUrl(Object topicHeadUrl){
it.putExtra("topicHeadUrl", topicHeadUrl.toString());
return this;
}
 public  ShareCard topicTitle(Object topicTitle){
it.putExtra("topicTitle", topicTitle.toString());
return this;
}
 public  ShareCard activityRules(Object activityRules){
it.putExtra("activityRules", activityRules.toString());
return this;
}
 public  ShareCard linkUrl(Object linkUrl){
it.putExtra("linkUrl", linkUrl.toString());
return this;
}
 public  ShareCard des(Object des){
it.putExtra("des", des.toString());
return this;
}
 public  ShareCard topicTag(Object topicTag){
it.putExtra("topicTag", topicTag.toString());
return this;
}
 public  ShareCard userTag(Object userTag){
it.putExtra("userTag", userTag.toString());
return this;
}
 public  ShareCard groupIconSrc(Object groupIconSrc){
it.putExtra("groupIconSrc", groupIconSrc.toString());
return this;
}
 public  ShareCard userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
 public  ShareCard certPicUrl(Object certPicUrl){
it.putExtra("certPicUrl", certPicUrl.toString());
return this;
}
 public  ShareCard medalPicUrl(Object medalPicUrl){
it.putExtra("medalPicUrl", medalPicUrl.toString());
return this;
}
}
/**
 * Nested launcher that shares its simple name with its target screen. Its constructor therefore
 * spells out the target's full package path, because a bare StoreActivity.class here would mean
 * this builder class.
 */
public static class StoreActivity{
Context context;
Intent it;
public StoreActivity(Context context){
this.context = context;
// Fully qualified for the same reason as the map entry: the simple name StoreActivity inside this
// file denotes the nested builder.
it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  StoreActivity userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
}
/**
 * Launcher for UserInformationActivity, reached under the key "useredit". It has no named setters.
 */
public static class Useredit{
Context context;
Intent it;
public Useredit(Context context){
this.context = context;
it = new Intent(context, UserInformationActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for SearchTopicActivity. It sets circle_id, user_id, mark and isInput. isInput(true)
 * stores "true".
 */
public static class Search_topic{
Context context;
Intent it;
public Search_topic(Context context){
this.context = context;
it = new Intent(context, SearchTopicActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Search_topic circle_id(Object circle_id){
it.putExtra("circle_id", circle_id.toString());
return this;
}
 public  Search_topic user_id(Object user_id){
it.putExtra("user_id", user_id.toString());
return this;
}
 public  Search_topic mark(Object mark){
it.putExtra("mark", mark.toString());
return this;
}
 public  Search_topic isInput(Object isInput){
it.putExtra("isInput", isInput.toString());
return this;
}
}
/**
 * Launcher for SystemRemindActivity. It has no named setters.
 */
public static class SystemRemind{
Context context;
Intent it;
public SystemRemind(Context context){
this.context = context;
it = new Intent(context, SystemRemindActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for CommunityInfoActivity. It sets assistantId only.
 */
public static class CommunityInfo{
Context context;
Intent it;
public CommunityInfo(Context context){
this.context = context;
it = new Intent(context, CommunityInfoActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  CommunityInfo assistantId(Object assistantId){
it.putExtra("assistantId", assistantId.toString());
return this;
}
}
/**
 * Launcher for GroupInforUpdateActivity. It sets "id" only; pass the group identifier through this
 * setter or data.
 */
public static class Groupchatedit{
Context context;
Intent it;
public Groupchatedit(Context context){
this.context = context;
it = new Intent(context, GroupInforUpdateActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Groupchatedit id(Object id){
it.putExtra("id", id.toString());
return this;
}
}
/**
 * Launcher for BusinessMemberActivity. It sets circle_id and fid.
 */
public static class BusinessMember{
Context context;
Intent it;
public BusinessMember(Context context){
this.context = context;
it = new Intent(context, BusinessMemberActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  BusinessMember circle_id(Object circle_id){
it.putExtra("circle_id", circle_id.toString());
return this;
}
 public  BusinessMember fid(Object fid){
it.putExtra("fid", fid.toString());
return this;
}
}
/**
 * Launcher for IndexTabActivity. Its one setter, toUrl, stores a route string for the main screen
 * to receive as an extra.
 */
public static class MainIndex{
Context context;
Intent it;
public MainIndex(Context context){
this.context = context;
it = new Intent(context, IndexTabActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  MainIndex toUrl(Object toUrl){
it.putExtra("toUrl", toUrl.toString());
return this;
}
}
/**
 * Launcher for JoinGroupApplysActivity. It sets groupId in camel case, unlike the group_id written
 * by AnnouncementEdit.
 */
public static class Groupchatapplylist{
Context context;
Intent it;
public Groupchatapplylist(Context context){
this.context = context;
it = new Intent(context, JoinGroupApplysActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Groupchatapplylist groupId(Object groupId){
it.putExtra("groupId", groupId.toString());
return this;
}
}
/**
 * Launcher for FollowsActivity. It sets fans_count, action_name and user_id, the same three keys
 * Fanslist writes. fans_count(120) stores "120", so a numeric count arrives as text.
 */
public static class Followlist{
Context context;
Intent it;
public Followlist(Context context){
this.context = context;
it = new Intent(context, FollowsActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Followlist fans_count(Object fans_count){
it.putExtra("fans_count", fans_count.toString());
return this;
}
 public  Followlist action_name(Object action_name){
it.putExtra("action_name", action_name.toString());
return this;
}
 public  Followlist user_id(Object user_id){
it.putExtra("user_id", user_id.toString());
return this;
}
}
/**
 * Launcher for TicketlistAcitivity. It has no named setters.
 */
public static class Ticketlist{
Context context;
Intent it;
public Ticketlist(Context context){
this.context = context;
it = new Intent(context, TicketlistAcitivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for SimpleEditActivity. It sets max, content, commonJsonStr, title, url and contentKey.
 * max(20) stores "20", so a length limit reaches the editor as text.
 */
public static class Simple_edit{
Context context;
Intent it;
public Simple_edit(Context context){
this.context = context;
it = new Intent(context, SimpleEditActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Simple_edit max(Object max){
it.putExtra("max", max.toString());
return this;
}
 public  Simple_edit content(Object content){
it.putExtra("content", content.toString());
return this;
}
 /**
  * commonJsonStr is passed through toString, so a JSON object must already be in string form for
  * the extra to hold JSON text.
  */
 public  Simple_edit commonJsonStr(Object commonJsonStr){
it.putExtra("commonJsonStr", commonJsonStr.toString());
return this;
}
 public  Simple_edit title(Object title){
it.putExtra("title", title.toString());
return this;
}
 public  Simple_edit url(Object url){
it.putExtra("url", url.toString());
return this;
}
 public  Simple_edit contentKey(Object contentKey){
it.putExtra("contentKey", contentKey.toString());
return this;
}
}
/**
 * Launcher for SearchPeopleIndexActivity, reached under the key contactIndex. It has no named
 * setters.
 */
public static class ContactIndex{
Context context;
Intent it;
public ContactIndex(Context context){
this.context = context;
it = new Intent(context, SearchPeopleIndexActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for UserLabelActivity. It has no named setters.
 */
public static class Tagedit{
Context context;
Intent it;
public Tagedit(Context context){
this.context = context;
it = new Intent(context, UserLabelActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for OnSiteLetterActivity. It has no named setters.
 */
public static class OnSiteLetter{
Context context;
Intent it;
public OnSiteLetter(Context context){
this.context = context;
it = new Intent(context, OnSiteLetterActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for UserReplyActivity, reached under the key userSharePost. It has no named setters.
 */
public static class UserSharePost{
Context context;
Intent it;
public UserSharePost(Context context){
this.context = context;
it = new Intent(context, UserReplyActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for AtGroupMemberListActivity. The nested class name ends in Activity, but it is a
 * builder, not a screen. It sets group_id and isManager.
 */
public static class GroupMemberListActivity{
Context context;
Intent it;
public GroupMemberListActivity(Context context){
this.context = context;
it = new Intent(context, AtGroupMemberListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  GroupMemberListActivity group_id(Object group_id){
it.putExtra("group_id", group_id.toString());
return this;
}
 public  GroupMemberListActivity isManager(Object isManager){
it.putExtra("isManager", isManager.toString());
return this;
}
}
/**
 * Launcher for FilterActivity. It sets fid, sortid, firstJsonStr and secondJsonStr. The key
 * "sortid" is all lower case here, while ThreadPost writes "sortId", so the two are separate
 * extras.
 */
public static class Filter_activity{
Context context;
Intent it;
public Filter_activity(Context context){
this.context = context;
it = new Intent(context, FilterActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Filter_activity fid(Object fid){
it.putExtra("fid", fid.toString());
return this;
}
 public  Filter_activity sortid(Object sortid){
it.putExtra("sortid", sortid.toString());
return this;
}
 public  Filter_activity firstJsonStr(Object firstJsonStr){
it.putExtra("firstJsonStr", firstJsonStr.toString());
return this;
}
 public  Filter_activity secondJsonStr(Object secondJsonStr){
it.putExtra("secondJsonStr", secondJsonStr.toString());
return this;
}
}
/**
 * Launcher for CardRecordActivity. It has no named setters.
 */
public static class CardRecord{
Context context;
Intent it;
public CardRecord(Context context){
this.context = context;
it = new Intent(context, CardRecordActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for AtFansActivity. It sets user_id only.
 */
public static class AtFans{
Context context;
Intent it;
public AtFans(Context context){
this.context = context;
it = new Intent(context, AtFansActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  AtFans user_id(Object user_id){
it.putExtra("user_id", user_id.toString());
return this;
}
}
/**
 * Launcher for AllBusinessActivity. It sets circleId only.
 */
public static class AllBusiness{
Context context;
Intent it;
public AllBusiness(Context context){
this.context = context;
it = new Intent(context, AllBusinessActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  AllBusiness circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
}
/**
 * Launcher for PhoneBindActivity. It sets type, key and value as named extras. These are ordinary
 * extras called "key" and "value", separate from the generic data(key, value) method.
 */
public static class PhoneBind{
Context context;
Intent it;
public PhoneBind(Context context){
this.context = context;
it = new Intent(context, PhoneBindActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  PhoneBind type(Object type){
it.putExtra("type", type.toString());
return this;
}
 public  PhoneBind key(Object key){
it.putExtra("key", key.toString());
return this;
}
 /**
  * Writes the extra literally named "value", whereas data(k, v) writes under the caller's chosen
  * key k.
  */
 public  PhoneBind value(Object value){
it.putExtra("value", value.toString());
return this;
}
}
/**
 * Launcher for ChatView. Its one named setter writes "type"; any conversation identifiers go
 * through data.
 */
public static class Chat{
Context context;
Intent it;
public Chat(Context context){
this.context = context;
it = new Intent(context, ChatView.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Chat type(Object type){
it.putExtra("type", type.toString());
return this;
}
}
/**
 * Launcher for ChatRoomListActivity. It has no named setters.
 */
public static class ChatRoom{
Context context;
Intent it;
public ChatRoom(Context context){
this.context = context;
it = new Intent(context, ChatRoomListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for CreateGroupActivity. It sets createMax and groupsCount. createMax(5) with
 * groupsCount(3) stores "5" and "3", and any comparison between them happens in the receiver after
 * parsing.
 */
public static class CreateGroup{
Context context;
Intent it;
public CreateGroup(Context context){
this.context = context;
it = new Intent(context, CreateGroupActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  CreateGroup createMax(Object createMax){
it.putExtra("createMax", createMax.toString());
return this;
}
 public  CreateGroup groupsCount(Object groupsCount){
it.putExtra("groupsCount", groupsCount.toString());
return this;
}
}
/**
 * Launcher for RegisterPhoneActivity. It sets type, qqWx, openid, accessToken, account, password,
 * accountType, name and heardUrl. Every one is converted with toString, so a null value for any of
 * them throws NullPointerException at that call.
 */
public static class RegisterPhone{
Context context;
Intent it;
public RegisterPhone(Context context){
this.context = context;
it = new Intent(context, RegisterPhoneActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  RegisterPhone type(Object type){
it.putExtra("type", type.toString());
return this;
}
 public  RegisterPhone qqWx(Object qqWx){
it.putExtra("qqWx", qqWx.toString());
return this;
}
 public  RegisterPhone openid(Object openid){
it.putExtra("openid", openid.toString());
return this;
}
 public  RegisterPhone accessToken(Object accessToken){
it.putExtra("accessToken", accessToken.toString());
return this;
}
 public  RegisterPhone account(Object account){
it.putExtra("account", account.toString());
return this;
}
 public  RegisterPhone password(Object password){
it.putExtra("password", password.toString());
return this;
}
 public  RegisterPhone accountType(Object accountType){
it.putExtra("accountType", accountType.toString());
return this;
}
 public  RegisterPhone name(Object name){
it.putExtra("name", name.toString());
return this;
}
 /**
  * The key is spelled "heardUrl", and the receiver must read that exact spelling.
  */
 public  RegisterPhone heardUrl(Object heardUrl){
it.putExtra("heardUrl", heardUrl.toString());
return this;
}
}
/**
 * Launcher for ClockInTaskActivity. It sets typeV and circleId.
 */
public static class ClockInTask{
Context context;
Intent it;
public ClockInTask(Context context){
this.context = context;
it = new Intent(context, ClockInTaskActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ClockInTask typeV(Object typeV){
it.putExtra("typeV", typeV.toString());
return this;
}
 public  ClockInTask circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
}
/**
 * Launcher for UserToolActivity. It has no named setters.
 */
public static class User_tools{
Context context;
Intent it;
public User_tools(Context context){
this.context = context;
it = new Intent(context, UserToolActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for GroupBlackListActivity. It has no named setters.
 */
public static class GroupBlack{
Context context;
Intent it;
public GroupBlack(Context context){
this.context = context;
it = new Intent(context, GroupBlackListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for BusinessHomepageActivity, reached under the key userBussinessHome. It sets userId
 * only.
 */
public static class UserBussinessHome{
Context context;
Intent it;
public UserBussinessHome(Context context){
this.context = context;
it = new Intent(context, BusinessHomepageActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  UserBussinessHome userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
}
/**
 * Launcher for FinishListActivity, reached under the key finisList. It sets circleId only.
 */
public static class FinisList{
Context context;
Intent it;
public FinisList(Context context){
this.context = context;
it = new Intent(context, FinishListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  FinisList circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
}
/**
 * Launcher for ClockinActivity. It sets circleId and taskId, the same keys TaskDetail writes.
 */
public static class PunchCardList{
Context context;
Intent it;
public PunchCardList(Context context){
this.context = context;
it = new Intent(context, ClockinActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  PunchCardList circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  PunchCardList taskId(Object taskId){
it.putExtra("taskId", taskId.toString());
return this;
}
}
/**
 * Launcher for ShowListActivity. It sets circleId. The ShowFragment registered under the same
 * route key is separate and is not used here.
 */
public static class ShowList{
Context context;
Intent it;
public ShowList(Context context){
this.context = context;
it = new Intent(context, ShowListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ShowList circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
}
/**
 * Launcher for WxBindActivity. It has no named setters.
 */
public static class WxBind{
Context context;
Intent it;
public WxBind(Context context){
this.context = context;
it = new Intent(context, WxBindActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for CommentActivity. It sets postUrl, contentKey, picsKey and hint. Quickcomment and
 * ShowPost also write a "hint" key, but for their own targets.
 */
public static class Comment{
Context context;
Intent it;
public Comment(Context context){
this.context = context;
it = new Intent(context, CommentActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Comment postUrl(Object postUrl){
it.putExtra("postUrl", postUrl.toString());
return this;
}
 public  Comment contentKey(Object contentKey){
it.putExtra("contentKey", contentKey.toString());
return this;
}
 public  Comment picsKey(Object picsKey){
it.putExtra("picsKey", picsKey.toString());
return this;
}
 public  Comment hint(Object hint){
it.putExtra("hint", hint.toString());
return this;
}
}
/**
 * Launcher for the circle package's SearchActivity, reached under the key circleSearch. It has no
 * named setters.
 */
public static class CircleSearch{
Context context;
Intent it;
public CircleSearch(Context context){
this.context = context;
it = new Intent(context, SearchActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for ToolsActivity. It has no named setters.
 */
public static class Toollist{
Context context;
Intent it;
public Toollist(Context context){
this.context = context;
it = new Intent(context, ToolsActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for ShowAllTopicActivity, the singular-named class. Its four setters mirror
 * ShowAllTopics, so swapping builders keeps the same extras but changes the target screen.
 */
public static class Topiclist{
Context context;
Intent it;
public Topiclist(Context context){
this.context = context;
it = new Intent(context, ShowAllTopicActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Topiclist circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  Topiclist userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
 public  Topiclist isAllTopic(Object isAllTopic){
it.putExtra("isAllTopic", isAllTopic.toString());
return this;
}
 public  Topiclist isMyTopic(Object isMyTopic){
it.putExtra("isMyTopic", isMyTopic.toString());
return this;
}
}
/**
 * Launcher for InterestSearchUserActivity. It sets tag_group_id and type.
 */
public static class Findtaglist{
Context context;
Intent it;
public Findtaglist(Context context){
this.context = context;
it = new Intent(context, InterestSearchUserActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Findtaglist tag_group_id(Object tag_group_id){
it.putExtra("tag_group_id", tag_group_id.toString());
return this;
}
 public  Findtaglist type(Object type){
it.putExtra("type", type.toString());
return this;
}
}
/**
 * Launcher for ClockInRemindActivity. It sets circleId and remindtime. A time object passed to
 * remindtime arrives as its toString text, so pass the exact string format the receiver parses.
 */
public static class ClockInRemind{
Context context;
Intent it;
public ClockInRemind(Context context){
this.context = context;
it = new Intent(context, ClockInRemindActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ClockInRemind circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  ClockInRemind remindtime(Object remindtime){
it.putExtra("remindtime", remindtime.toString());
return this;
}
}
/**
 * Launcher for CommentPostWindow. Its one setter writes hint.
 */
public static class Quickcomment{
Context context;
Intent it;
public Quickcomment(Context context){
this.context = context;
it = new Intent(context, CommentPostWindow.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Quickcomment hint(Object hint){
it.putExtra("hint", hint.toString());
return this;
}
}
/**
 * Launcher for ShowTopicContentListActivity. It sets topicId. The fragment under the same route
 * key is reached only through urlToFragment.
 */
public static class TopicContentList{
Context context;
Intent it;
public TopicContentList(Context context){
this.context = context;
it = new Intent(context, ShowTopicContentListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  TopicContentList topicId(Object topicId){
it.putExtra("topicId", topicId.toString());
return this;
}
}
/**
 * Launcher for RankListActivtiy. It sets circleId and pushCardNum. pushCardNum(30) stores "30".
 */
public static class RankList{
Context context;
Intent it;
public RankList(Context context){
this.context = context;
it = new Intent(context, RankListActivtiy.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  RankList circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  RankList pushCardNum(Object pushCardNum){
it.putExtra("pushCardNum", pushCardNum.toString());
return this;
}
}
/**
 * Launcher for DraftBoxActivity. It has no named setters.
 */
public static class Draftlist{
Context context;
Intent it;
public Draftlist(Context context){
this.context = context;
it = new Intent(context, DraftBoxActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for ResentVisitActivity, reached under the key visitorlist. It has no named setters.
 */
public static class Visitorlist{
Context context;
Intent it;
public Visitorlist(Context context){
this.context = context;
it = new Intent(context, ResentVisitActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for SayHelloActivity, reached under the key datingChatPay. It sets userId only.
 */
public static class DatingChatPay{
Context context;
Intent it;
public DatingChatPay(Context context){
this.context = context;
it = new Intent(context, SayHelloActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  DatingChatPay userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
}
/**
 * Launcher for ShowDetailActivity. It sets id, jumpToComment and comment_id. jumpToComment(true)
 * stores "true", not a boolean extra.
 */
public static class ShowView{
Context context;
Intent it;
public ShowView(Context context){
this.context = context;
it = new Intent(context, ShowDetailActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ShowView id(Object id){
it.putExtra("id", id.toString());
return this;
}
 public  ShowView jumpToComment(Object jumpToComment){
it.putExtra("jumpToComment", jumpToComment.toString());
return this;
}
 public  ShowView comment_id(Object comment_id){
it.putExtra("comment_id", comment_id.toString());
return this;
}
}
/**
 * Launcher for UserCollectActivity. It sets userId only.
 */
public static class UserCollection{
Context context;
Intent it;
public UserCollection(Context context){
this.context = context;
it = new Intent(context, UserCollectActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  UserCollection userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
}
/**
 * Launcher for BusinessListActivity under the key businessCircle. It is not Business_circle, which
 * opens BusinessCircleActivity. It sets circleId and fid.
 */
public static class BusinessCircle{
Context context;
Intent it;
public BusinessCircle(Context context){
this.context = context;
it = new Intent(context, BusinessListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  BusinessCircle circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  BusinessCircle fid(Object fid){
it.putExtra("fid", fid.toString());
return this;
}
}
/**
 * Launcher for the imported chat.activity.group GroupDetailActivity. It sets group_id only.
 */
public static class GroupDetail{
Context context;
Intent it;
public GroupDetail(Context context){
this.context = context;
it = new Intent(context, GroupDetailActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  GroupDetail group_id(Object group_id){
it.putExtra("group_id", group_id.toString());
return this;
}
}
/**
 * Launcher for ShowPostActivity, the builder with the most setters. They cover media sources
 * (addPicFromPick, addPicFromCamera, addVideoFromCamera, addVideoFromLocal, showCamera,
 * showPhotos), target context (circle_id, circleTitle, topicTitle, topicContentStr), navigation
 * (jumpTo, predata, hint, type, token) and location. Each one stores its argument's toString under
 * its own name.
 */
public static class ShowPost{
Context context;
Intent it;
public ShowPost(Context context){
this.context = context;
it = new Intent(context, ShowPostActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ShowPost addPicFromPick(Object addPicFromPick){
it.putExtra("addPicFromPick", addPicFromPick.toString());
return this;
}
 public  ShowPost addPicFromCamera(Object addPicFromCamera){
it.putExtra("addPicFromCamera", addPicFromCamera.toString());
return this;
}
 public  ShowPost addVideoFromCamera(Object addVideoFromCamera){
it.putExtra("addVideoFromCamera", addVideoFromCamera.toString());
return this;
}
 public  ShowPost circle_id(Object circle_id){
it.putExtra("circle_id", circle_id.toString());
return this;
}
 public  ShowPost circleTitle(Object circleTitle){
it.putExtra("circleTitle", circleTitle.toString());
return this;
}
 public  ShowPost jumpTo(Object jumpTo){
it.putExtra("jumpTo", jumpTo.toString());
return this;
}
 public  ShowPost predata(Object predata){
it.putExtra("predata", predata.toString());
return this;
}
 public  ShowPost hint(Object hint){
it.putExtra("hint", hint.toString());
return this;
}
 public  ShowPost topicContentStr(Object topicContentStr){
it.putExtra("topicContentStr", topicContentStr.toString());
return this;
}
 public  ShowPost token(Object token){
it.putExtra("token", token.toString());
return this;
}
 public  ShowPost topicTitle(Object topicTitle){
it.putExtra("topicTitle", topicTitle.toString());
return this;
}
 public  ShowPost addVideoFromLocal(Object addVideoFromLocal){
it.putExtra("addVideoFromLocal", addVideoFromLocal.toString());
return this;
}
 public  ShowPost showCamera(Object showCamera){
it.putExtra("showCamera", showCamera.toString());
return this;
}
 public  ShowPost showPhotos(Object showPhotos){
it.putExtra("showPhotos", showPhotos.toString());
return this;
}
 public  ShowPost type(Object type){
it.putExtra("type", type.toString());
return this;
}
 /**
  * Coordinates go through toString. A Double 120.5 becomes "120.5", and precision is whatever
  * Double.toString gives.
  */
 public  ShowPost longitude(Object longitude){
it.putExtra("longitude", longitude.toString());
return this;
}
 /**
  * Same conversion as longitude. Both are stored as separate extras, so setting one without the
  * other leaves the second absent.
  */
 public  ShowPost latitude(Object latitude){
it.putExtra("latitude", latitude.toString());
return this;
}
}
/**
 * Launcher for NewPostSquareActivity, reached under the key latestcontentlist. It sets title, des,
 * linkurl and picurl, all lower case, unlike ShareCard's linkUrl.
 */
public static class Latestcontentlist{
Context context;
Intent it;
public Latestcontentlist(Context context){
this.context = context;
it = new Intent(context, NewPostSquareActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Latestcontentlist title(Object title){
it.putExtra("title", title.toString());
return this;
}
 public  Latestcontentlist des(Object des){
it.putExtra("des", des.toString());
return this;
}
 public  Latestcontentlist linkurl(Object linkurl){
it.putExtra("linkurl", linkurl.toString());
return this;
}
 public  Latestcontentlist picurl(Object picurl){
it.putExtra("picurl", picurl.toString());
return this;
}
}
/**
 * Launcher for QQBindActivity. It has no named setters.
 */
public static class QqBind{
Context context;
Intent it;
public QqBind(Context context){
this.context = context;
it = new Intent(context, QQBindActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for ShowAllCircleActivity. It sets user_id and mark, the same pair of keys Search_topic
 * also writes.
 */
public static class ShowAllCircle{
Context context;
Intent it;
public ShowAllCircle(Context context){
this.context = context;
it = new Intent(context, ShowAllCircleActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ShowAllCircle user_id(Object user_id){
it.putExtra("user_id", user_id.toString());
return this;
}
 public  ShowAllCircle mark(Object mark){
it.putExtra("mark", mark.toString());
return this;
}
}
/**
 * Launcher for LetterChatActivity. It sets uid and name. The uid key differs from the userId and
 * user_id used elsewhere.
 */
public static class LetterChat{
Context context;
Intent it;
public LetterChat(Context context){
this.context = context;
it = new Intent(context, LetterChatActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  LetterChat uid(Object uid){
it.putExtra("uid", uid.toString());
return this;
}
 public  LetterChat name(Object name){
it.putExtra("name", name.toString());
return this;
}
}
/**
 * Launcher for AllFindActivity. It has no named setters. The AllFindActivityFragment under the
 * same route key is not built here.
 */
public static class Activitylist{
Context context;
Intent it;
public Activitylist(Context context){
this.context = context;
it = new Intent(context, AllFindActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for CircleSortActivity, reached under the key grouplist. It sets type, cateId and
 * title.
 */
public static class Grouplist{
Context context;
Intent it;
public Grouplist(Context context){
this.context = context;
it = new Intent(context, CircleSortActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Grouplist type(Object type){
it.putExtra("type", type.toString());
return this;
}
 public  Grouplist cateId(Object cateId){
it.putExtra("cateId", cateId.toString());
return this;
}
 public  Grouplist title(Object title){
it.putExtra("title", title.toString());
return this;
}
}
/**
 * Launcher for the openimui.group GroupDetailActivity. It uses the full name because the simple
 * name is bound by import to the chat-package class. It has no named setters.
 */
public static class Groupchatdetail{
Context context;
Intent it;
public Groupchatdetail(Context context){
this.context = context;
it = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for UserAuthenticationActivity. It has no named setters.
 */
public static class UserAuthentication{
Context context;
Intent it;
public UserAuthentication(Context context){
this.context = context;
it = new Intent(context, UserAuthenticationActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for CardPackageActivity, reached under the key cardwallet. It sets type and from.
 */
public static class Cardwallet{
Context context;
Intent it;
public Cardwallet(Context context){
this.context = context;
it = new Intent(context, CardPackageActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Cardwallet type(Object type){
it.putExtra("type", type.toString());
return this;
}
 public  Cardwallet from(Object from){
it.putExtra("from", from.toString());
return this;
}
}
/**
 * Launcher for LabelSearchUserActivity. It sets tag_id and type. Findtaglist writes tag_group_id
 * instead, for a different screen.
 */
public static class Finduserlist{
Context context;
Intent it;
public Finduserlist(Context context){
this.context = context;
it = new Intent(context, LabelSearchUserActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Finduserlist tag_id(Object tag_id){
it.putExtra("tag_id", tag_id.toString());
return this;
}
 public  Finduserlist type(Object type){
it.putExtra("type", type.toString());
return this;
}
}
/**
 * Launcher for ClassifyAdditionActivity, reached under the key groupCateIndex. It has no named
 * setters.
 */
public static class GroupCateIndex{
Context context;
Intent it;
public GroupCateIndex(Context context){
this.context = context;
it = new Intent(context, ClassifyAdditionActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for BrowseRecordsActivity, reached under the key history. It has no named setters.
 */
public static class History{
Context context;
Intent it;
public History(Context context){
this.context = context;
it = new Intent(context, BrowseRecordsActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for the openimui.group GroupListActivity. The constructor spells out the package
 * because the imported GroupListActivity is the chat-package class used by GroupChatlist.
 */
public static class GrouplistActivity{
Context context;
Intent it;
public GrouplistActivity(Context context){
this.context = context;
// Without the full name, this line would bind to the imported
// chat.activity.group.GroupListActivity and open the wrong list.
it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for CommunityAssistantActivity. It sets id, name, type and menu. A menu structure
 * passed in is flattened to its toString text.
 */
public static class Assistant{
Context context;
Intent it;
public Assistant(Context context){
this.context = context;
it = new Intent(context, CommunityAssistantActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Assistant id(Object id){
it.putExtra("id", id.toString());
return this;
}
 public  Assistant name(Object name){
it.putExtra("name", name.toString());
return this;
}
 public  Assistant type(Object type){
it.putExtra("type", type.toString());
return this;
}
 public  Assistant menu(Object menu){
it.putExtra("menu", menu.toString());
return this;
}
}
/**
 * Launcher for ChangePasswordActivity. It sets fromWhere only.
 */
public static class Change_pwd{
Context context;
Intent it;
public Change_pwd(Context context){
this.context = context;
it = new Intent(context, ChangePasswordActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Change_pwd fromWhere(Object fromWhere){
it.putExtra("fromWhere", fromWhere.toString());
return this;
}
}
/**
 * Launcher for GroupChatHomePageActivity. It sets id, name, des and picUrl.
 */
public static class Groupchatindex{
Context context;
Intent it;
public Groupchatindex(Context context){
this.context = context;
it = new Intent(context, GroupChatHomePageActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Groupchatindex id(Object id){
it.putExtra("id", id.toString());
return this;
}
 public  Groupchatindex name(Object name){
it.putExtra("name", name.toString());
return this;
}
 public  Groupchatindex des(Object des){
it.putExtra("des", des.toString());
return this;
}
 public  Groupchatindex picUrl(Object picUrl){
it.putExtra("picUrl", picUrl.toString());
return this;
}
}
/**
 * Launcher for SendApplyActivity. It sets title, content and des.
 */
public static class SendApply{
Context context;
Intent it;
public SendApply(Context context){
this.context = context;
it = new Intent(context, SendApplyActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  SendApply title(Object title){
it.putExtra("title", title.toString());
return this;
}
 public  SendApply content(Object content){
it.putExtra("content", content.toString());
return this;
}
 public  SendApply des(Object des){
it.putExtra("des", des.toString());
return this;
}
}
/**
 * Launcher for ServiceChatActivity. It sets name only.
 */
public static class ServiceChat{
Context context;
Intent it;
public ServiceChat(Context context){
this.context = context;
it = new Intent(context, ServiceChatActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ServiceChat name(Object name){
it.putExtra("name", name.toString());
return this;
}
}
/**
 * Launcher for AddAccountLoginActivity. It has no named setters.
 */
public static class AddAccountLogin{
Context context;
Intent it;
public AddAccountLogin(Context context){
this.context = context;
it = new Intent(context, AddAccountLoginActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for BusinessCircleActivity under the key business_circle. It sets userId, unlike
 * BusinessCircle, which opens a different list and sets circleId and fid.
 */
public static class Business_circle{
Context context;
Intent it;
public Business_circle(Context context){
this.context = context;
it = new Intent(context, BusinessCircleActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Business_circle userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
}
/**
 * Launcher for PicPickAlbumActivity. It sets loaderVideo only. loaderVideo(true) stores "true".
 */
public static class Pic_pick_album{
Context context;
Intent it;
public Pic_pick_album(Context context){
this.context = context;
it = new Intent(context, PicPickAlbumActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Pic_pick_album loaderVideo(Object loaderVideo){
it.putExtra("loaderVideo", loaderVideo.toString());
return this;
}
}
/**
 * Launcher for ShortSearchActivity. It sets url, fid, circleId and punchCardCircleId. Each setter
 * adds one independent extra, so the receiver sees only the ones that were called.
 */
public static class Search{
Context context;
Intent it;
public Search(Context context){
this.context = context;
it = new Intent(context, ShortSearchActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Search url(Object url){
it.putExtra("url", url.toString());
return this;
}
 public  Search fid(Object fid){
it.putExtra("fid", fid.toString());
return this;
}
 public  Search circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  Search punchCardCircleId(Object punchCardCircleId){
it.putExtra("punchCardCircleId", punchCardCircleId.toString());
return this;
}
}
/**
 * Launcher for JsCallNativeShareCardActivity. It sets naviTitle, tips, topicHeadBgUrl, linkUrl,
 * des and mShareStr. It shares the topicHeadBgUrl, linkUrl and des keys with ShareCard but targets
 * a different screen.
 */
public static class JsCallNativeShareCard{
Context context;
Intent it;
public JsCallNativeShareCard(Context context){
this.context = context;
it = new Intent(context, JsCallNativeShareCardActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  JsCallNativeShareCard naviTitle(Object naviTitle){
it.putExtra("naviTitle", naviTitle.toString());
return this;
}
 public  JsCallNativeShareCard tips(Object tips){
it.putExtra("tips", tips.toString());
return this;
}
 public  JsCallNativeShareCard topicHeadBgUrl(Object topicHeadBgUrl){
it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
return this;
}
 public  JsCallNativeShareCard linkUrl(Object linkUrl){
it.putExtra("linkUrl", linkUrl.toString());
return this;
}
 public  JsCallNativeShareCard des(Object des){
it.putExtra("des", des.toString());
return this;
}
 public  JsCallNativeShareCard mShareStr(Object mShareStr){
it.putExtra("mShareStr", mShareStr.toString());
return this;
}
}
/**
 * Launcher for AllCouponActivity. It sets circleId and userId.
 */
public static class AllCoupon{
Context context;
Intent it;
public AllCoupon(Context context){
this.context = context;
it = new Intent(context, AllCouponActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  AllCoupon circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  AllCoupon userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
}
/**
 * Launcher for BusinessInfoActivity. It sets typeShare, the same single key ShowInfodetail writes.
 */
public static class BusinessInfo{
Context context;
Intent it;
public BusinessInfo(Context context){
this.context = context;
it = new Intent(context, BusinessInfoActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  BusinessInfo typeShare(Object typeShare){
it.putExtra("typeShare", typeShare.toString());
return this;
}
}
/**
 * Launcher for GroupInfoCheckActivity. It sets "id" only.
 */
public static class GroupInfoCheck{
Context context;
Intent it;
public GroupInfoCheck(Context context){
this.context = context;
it = new Intent(context, GroupInfoCheckActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  GroupInfoCheck id(Object id){
it.putExtra("id", id.toString());
return this;
}
}
/**
 * Launcher for FriendDynamicActivity, reached under the key friendTimeline. It sets userId and
 * title.
 */
public static class FriendTimeline{
Context context;
Intent it;
public FriendTimeline(Context context){
this.context = context;
it = new Intent(context, FriendDynamicActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  FriendTimeline userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
 public  FriendTimeline title(Object title){
it.putExtra("title", title.toString());
return this;
}
}
/**
 * Launcher for RecordActivity, reached under the key recordPost. It sets circleId only.
 */
public static class RecordPost{
Context context;
Intent it;
public RecordPost(Context context){
this.context = context;
it = new Intent(context, RecordActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  RecordPost circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
}
/**
 * Launcher for ImageZoomActivity. It sets file, topath and compress. A java.io.File passed to file
 * or topath arrives as its path string through toString, and compress(true) stores "true".
 */
public static class Image_zoom{
Context context;
Intent it;
public Image_zoom(Context context){
this.context = context;
it = new Intent(context, ImageZoomActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Image_zoom file(Object file){
it.putExtra("file", file.toString());
return this;
}
 public  Image_zoom topath(Object topath){
it.putExtra("topath", topath.toString());
return this;
}
 public  Image_zoom compress(Object compress){
it.putExtra("compress", compress.toString());
return this;
}
}
/**
 * Launcher for AccountSecurityActivity. It has no named setters.
 */
public static class AccountSecurity{
Context context;
Intent it;
public AccountSecurity(Context context){
this.context = context;
it = new Intent(context, AccountSecurityActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for CardlistActivity. It has no named setters.
 */
public static class Cardlist{
Context context;
Intent it;
public Cardlist(Context context){
this.context = context;
it = new Intent(context, CardlistActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for MerchantHomeActivity, reached under the key sellerService. It has no named setters.
 */
public static class SellerService{
Context context;
Intent it;
public SellerService(Context context){
this.context = context;
it = new Intent(context, MerchantHomeActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for GroupAnnouncementActivity. It sets group_id, matching the key AnnouncementEdit
 * writes for the editing screen.
 */
public static class GroupAnnouncement{
Context context;
Intent it;
public GroupAnnouncement(Context context){
this.context = context;
it = new Intent(context, GroupAnnouncementActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  GroupAnnouncement group_id(Object group_id){
it.putExtra("group_id", group_id.toString());
return this;
}
}
/**
 * Launcher for FansActivity. It sets fans_count, action_name and user_id, the same keys as
 * Followlist.
 */
public static class Fanslist{
Context context;
Intent it;
public Fanslist(Context context){
this.context = context;
it = new Intent(context, FansActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Fanslist fans_count(Object fans_count){
it.putExtra("fans_count", fans_count.toString());
return this;
}
 public  Fanslist action_name(Object action_name){
it.putExtra("action_name", action_name.toString());
return this;
}
 public  Fanslist user_id(Object user_id){
it.putExtra("user_id", user_id.toString());
return this;
}
}
/**
 * Launcher for InfoNotificationActivity. It has no named setters.
 */
public static class InfoNotification{
Context context;
Intent it;
public InfoNotification(Context context){
this.context = context;
it = new Intent(context, InfoNotificationActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for SearchPeopleActivity, reached under the key usersearch. It has no named setters.
 */
public static class Usersearch{
Context context;
Intent it;
public Usersearch(Context context){
this.context = context;
it = new Intent(context, SearchPeopleActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for PayVerifyActivity. It has no named setters. Use goForResult when the caller expects
 * a result back, which requires an Activity context.
 */
public static class PayVerify{
Context context;
Intent it;
public PayVerify(Context context){
this.context = context;
it = new Intent(context, PayVerifyActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for RollingNoticeActivity. It sets catId only.
 */
public static class RollingNotice{
Context context;
Intent it;
public RollingNotice(Context context){
this.context = context;
it = new Intent(context, RollingNoticeActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  RollingNotice catId(Object catId){
it.putExtra("catId", catId.toString());
return this;
}
}
/**
 * Launcher for GroupQRcodeActivity. It sets groupid, all lower case, and qrcode_url. Other group
 * builders write group_id or groupId instead.
 */
public static class GroupQRcode{
Context context;
Intent it;
public GroupQRcode(Context context){
this.context = context;
it = new Intent(context, GroupQRcodeActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  GroupQRcode groupid(Object groupid){
it.putExtra("groupid", groupid.toString());
return this;
}
 public  GroupQRcode qrcode_url(Object qrcode_url){
it.putExtra("qrcode_url", qrcode_url.toString());
return this;
}
}
/**
 * Launcher for ThreadSortActivity. It sets fid, circleId, jumpTo and predata, a subset of
 * ThreadPost's keys.
 */
public static class ThreadSort{
Context context;
Intent it;
public ThreadSort(Context context){
this.context = context;
it = new Intent(context, ThreadSortActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  ThreadSort fid(Object fid){
it.putExtra("fid", fid.toString());
return this;
}
 public  ThreadSort circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
 public  ThreadSort jumpTo(Object jumpTo){
it.putExtra("jumpTo", jumpTo.toString());
return this;
}
 public  ThreadSort predata(Object predata){
it.putExtra("predata", predata.toString());
return this;
}
}
/**
 * Launcher for MutualConcernActivity. It has no named setters.
 */
public static class MutualConcern{
Context context;
Intent it;
public MutualConcern(Context context){
this.context = context;
it = new Intent(context, MutualConcernActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for PhotoShopActivity. The nested class name ends in Activity, but it is a builder. It
 * sets title and userId.
 */
public static class PhotoActivity{
Context context;
Intent it;
public PhotoActivity(Context context){
this.context = context;
it = new Intent(context, PhotoShopActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  PhotoActivity title(Object title){
it.putExtra("title", title.toString());
return this;
}
 public  PhotoActivity userId(Object userId){
it.putExtra("userId", userId.toString());
return this;
}
}
/**
 * Launcher for GroupMemberActivity. It has no named setters, so a group identifier has to be
 * supplied through data.
 */
public static class GroupMember{
Context context;
Intent it;
public GroupMember(Context context){
this.context = context;
it = new Intent(context, GroupMemberActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for PrivacySettingActivity. It has no named setters.
 */
public static class PrivacySetting{
Context context;
Intent it;
public PrivacySetting(Context context){
this.context = context;
it = new Intent(context, PrivacySettingActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for AnimateListActivity. It sets topicId, the same key TopicContentList writes.
 */
public static class AnimateList{
Context context;
Intent it;
public AnimateList(Context context){
this.context = context;
it = new Intent(context, AnimateListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  AnimateList topicId(Object topicId){
it.putExtra("topicId", topicId.toString());
return this;
}
}
/**
 * Launcher for GroupAddApplyActivity. It sets id, userCanJoinMax and joinGroupCount.
 * userCanJoinMax(10) with joinGroupCount(10) stores "10" and "10", and the receiver parses them
 * before comparing.
 */
public static class GroupAddApply{
Context context;
Intent it;
public GroupAddApply(Context context){
this.context = context;
it = new Intent(context, GroupAddApplyActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  GroupAddApply id(Object id){
it.putExtra("id", id.toString());
return this;
}
 public  GroupAddApply userCanJoinMax(Object userCanJoinMax){
it.putExtra("userCanJoinMax", userCanJoinMax.toString());
return this;
}
 public  GroupAddApply joinGroupCount(Object joinGroupCount){
it.putExtra("joinGroupCount", joinGroupCount.toString());
return this;
}
}
/**
 * Launcher for RecommendTopicListActivity, reached under the key topicrecommendlist. It sets
 * circleId only.
 */
public static class Topicrecommendlist{
Context context;
Intent it;
public Topicrecommendlist(Context context){
this.context = context;
it = new Intent(context, RecommendTopicListActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
 public  Topicrecommendlist circleId(Object circleId){
it.putExtra("circleId", circleId.toString());
return this;
}
}
/**
 * Launcher for UserInfoActivity. It has no named setters.
 */
public static class UserInfo{
Context context;
Intent it;
public UserInfo(Context context){
this.context = context;
it = new Intent(context, UserInfoActivity.class);
}
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
/**
 * Launcher for SystemNotifyActivity. It has no named setters, and it follows the same construct,
 * optional data, then go or goForResult sequence as every other builder in this class.
 */
public static class SystemNotify{
Context context;
Intent it;
public SystemNotify(Context context){
this.context = context;
it = new Intent(context, SystemNotifyActivity.class);
}
/**
 * Starts SystemNotifyActivity with whatever extras data has added. With no prior data calls the
 * Intent carries no extras at all.
 */
public void go(){
context.startActivity(it);
}
public void data(String key,Object value){
it.putExtra(key, value.toString());
}
public void goForResult(int code){
((Activity)this.context).startActivityForResult(it, code);
}
}
}
