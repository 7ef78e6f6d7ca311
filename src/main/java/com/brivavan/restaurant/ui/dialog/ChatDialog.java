/*
 * Runs a chat window with three tabs: public chat split into six sub-channels, private chat with
 * chosen friends, and family chat. Its layout comes from the collision areas of frames 38, 52, 56
 * and 57 of the dialog sprite. A press hit-tests those areas and only sets "pressed" flags, a drag
 * is passed on to whichever lists were pressed, and a release acts where the release point and a
 * flag agree, then clears every flag. Private lists are kept per user id and are refilled on the
 * render thread from the client's cached chat sessions. Voice recording starts on a press, and
 * ends on the release or after ten seconds inside paint.
 */
package com.brivavan.restaurant.ui.dialog;

import com.badlogic.gdx.Gdx;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.ChatRecordBean;
import com.brivavan.moegirlcafe.bean.archive.ChatSessionBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.SensitiveWords;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.HTab;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.impl.ChatPrivateList;
import com.brivavan.restaurant.ui.list.impl.ChatPublicList;
import com.brivavan.restaurant.ui.list.impl.ChatUserList;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.restaurant.userdata.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

public class ChatDialog extends Notification {
   /**
    * Static, so it is shared by every instance: the first time any chat dialog is shown, one
    * recording is started and finished right away, and later showings skip this.
    */
   public static boolean rec_inited;
   private boolean selectUserBtnPressed;
   private boolean userListPressed;
   /**
    * Time of the last public send attempt, on the UserBean.getCurrTimeMM clock; it is updated even
    * when the message is not sent.
    */
   private long lastSendPublicChatTime;
   /**
    * Nonzero only while a voice recording runs; it holds the System.currentTimeMillis value when
    * the press began, and zero means idle.
    */
   private long startRecTime;
   private boolean recPressed;
   private boolean chatPressed;
   public static final int CHAT_PUBLIC = 0, CHAT_PRIVATE = 1, CHAT_FAMILY = 2;
   /**
    * Index 0..5 into publicChatList, chosen by touching one of the areas 13 to 18.
    */
   public int selectedChannel;
   private boolean privateChatListPressed;
   /**
    * Friend whose private list is painted and takes input; it stays null until a friend is picked,
    * and then the private send path refuses to send.
    */
   public UserInfoBean currChatUser;
   /**
    * Keyed by the other user's id; an entry is created on demand by refreshPrivateChatList or
    * addPrivateChatList.
    */
   public HashMap<Integer, ChatPrivateList> privateChatLists = new HashMap<>();
   public ChatUserList userList;
   public ChatPublicList familyChatList;
   private boolean publicChatListPressed;
   private boolean buttonPressed;
   private boolean familyChatListPressed;
   private boolean hongbaoPressed;
   private boolean emojiPressed;
   public HTab chatTab;
   public ChatPublicList[] publicChatList;
   private boolean closePressed;

   /**
    * Prefixed to every outgoing message, in the same "#rrggbb" form that paint prefixes to text
    * for drawStringMultiWithColorMaxLine.
    */
   private String color = "#444444";
   /**
    * Text being composed; it is filled by the platform input callback and reset to empty after
    * each send attempt.
    */
   public String content = "";

   /**
    * Used with sendTime as parallel lists, where equal indexes describe one public message that
    * was actually sent; they drive the duplicate check.
    */
   public ArrayList<String> sendContent = new ArrayList<>();
   public ArrayList<Long> sendTime = new ArrayList<>();

   /**
    * area comes from frame 38 and area2 from frame 52; every hit test and paint position below
    * indexes into these arrays.
    */
   public CollisionArea area[], area2[], privateListItemArea[];

   public MGC2MapManager mm;
   public Playerr anim;

   public ChatDialog(final MGC2MapManager mm1) {
      super();
      mm = mm1;
      anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
      // Reformed areas of frames 38 and 52 give the main and private-tab layouts; area[11] hosts
      // the tab bar.
      area = anim.getAction(0).getFrame(38).getReformedCollisionAreas();
      area2 = anim.getAction(0).getFrame(52).getReformedCollisionAreas();
      chatTab = new HTab(mm, area[11]);
      chatTab.setContent(Lan.chat[1], null);
      chatTab.showAllTabContent(true);

      // Item layouts: frame 56 for public and family rows, frame 57 for private rows.
      CollisionArea[] itemArea = anim.getAction(0).getFrame(56).getCollisionAreas();
      privateListItemArea = anim.getAction(0).getFrame(57).getCollisionAreas();

      // one public list per sub channel
      publicChatList = new ChatPublicList[6];
      // All six lists share area[7]; only publicChatList[selectedChannel] is painted or receives
      // touches.
      for (int i = 0; i < publicChatList.length; i++) {
         publicChatList[i] = new ChatPublicList(mm, area[7], itemArea);
      }
      familyChatList = new ChatPublicList(mm, area[20], itemArea);
      // Users with private sessions, listed in area2[3].
      userList = new ChatUserList(mm, area2[3]);
      appear = bigPanel;
   }

   @Override
   public void setVisible(boolean b) {
      super.setVisible(b);
      if (b) {
         if (!rec_inited) {
            rec_inited = true;
            try {
               MGC2Main.instance.handler.startRecord();
               MGC2Main.instance.handler.finishRecord();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      while (publicChatList[selectedChannel].items.size() > 100) {
         publicChatList[selectedChannel].remove(0);
      }

      if (b) {
         publicChatList[selectedChannel].toEnd();
      }

   }

   /**
    * Creates an empty private list for the user and adds the user to the user list. A list already
    * stored under that id is replaced because HashMap.put overwrites it.
    */
   public void addPrivateChatList(UserInfoBean user, ChatSessionBean session) {
      // bigger(-50, -30) shrinks the private area so that the list sits inside the panel border;
      // refreshPrivateChatList uses the same size.
      ChatPrivateList list = new ChatPrivateList(mm, area2[1].bigger(-50, -30), privateListItemArea);
      privateChatLists.put(user.getUserId(), list);
      userList.addUser(user);
   }

   /**
    * The user becomes current at once, while the list content arrives later: the client is asked
    * to add a session, and only a callback value of 0 triggers a refresh, which runs on the libGDX
    * render thread.
    */
   public void setCurrPrivateChatList(final UserInfoBean user) {
      currChatUser = user;
      mm.client.addPrivateChatSession(user.getUserId(), false, new Callback() {

         @Override
         public void callback(int obj) {
            if (obj == 0) {
               Gdx.app.postRunnable(new Runnable() {

                  @Override
                  public void run() {
                     refreshPrivateChatList(user.getUserId(), false);
                  }
               });
            }
         }
      });

   }

   /**
    * Always runs its body through Gdx.app.postRunnable, so the list map and the user list are only
    * touched on the render thread even when the call comes from a network callback.
    */
   public void refreshPrivateChatList(final int userId, final boolean showChatMessage) {
      Gdx.app.postRunnable(new Runnable() {

         @Override
         public void run() {
            ChatPrivateList list = privateChatLists.get(userId);

            // Creates a list on first contact; the user is added to the user list only if the
            // local user data knows that id.
            if (list == null) {
               list = new ChatPrivateList(mm, area2[1].bigger(-50, -30), privateListItemArea);
               privateChatLists.put(userId, list);
               final UserInfoBean info = mm.user.getUserInfoBean(userId);
               if (info != null) {
                  userList.addUser(info);
               }

            }

            // Same id for both participants because the smaller id comes first. Example: own id 42
            // and other id 7 give "p_7_42".
            String sessionId = "p_" + Math.min(mm.user.getUserId(), userId) + "_" + Math.max(mm.user.getUserId(), userId);

            ChatSessionBean session = MGC2Client.privateChatRecords.get(sessionId);

            if (session != null) {
               // setData returns the records new to this list; their count is added to that user's
               // unread sum.
               ArrayList<ChatRecordBean> diff = list.setData(session.records);
               list.toEnd();
               userList.setNewMsgSum(userId, userList.getNewMsgSum(userId) + diff.size());
               // A popup appears only when the caller asks for it, the chat window is hidden and
               // at least one record is new; it shows the newest one.
               if (showChatMessage && !mm.chatDialog.isVisible() && diff.size() > 0) {
                  ChatRecordBean bean = diff.get(diff.size() - 1);
                  // Message style: type 1 gives 3 and anything else gives 2, but a record with
                  // channel 2 is forced back to 2 whatever its type.
                  int msgType = 2;
                  if (bean.type == 1) {
                     msgType = 3;
                  }
                  if (bean.channel == 2) {
                     msgType = 2;
                  }
                  // Type 2 records show a fixed localized line after the nickname in place of
                  // their content.
                  if (bean.type == 2) {
                     ChatMessage.showMessage(msgType, bean.from_user_nick + ": " + Lan.chat[0][4]);
                  } else {
                     ChatMessage.showMessage(msgType, bean.from_user_nick + ": " + bean.content);
                  }
               }
            }
         }
      });

   }

   @Override
   public void paint(Graphics g, float newx, float newy) {
      super.paint(g, newx, newy);
      anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
      chatTab.paint(g, 0, 0);

      anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
      anim.getAction(1).getFrame(14).paintFrame(g, area[8], closePressed ? .9f : 1f);
      anim.getAction(1).getFrame(137).paintFrame(g, area[9], emojiPressed ? .9f : 1f);
      mm.button.getAction(93).getFrame((buttonPressed ? 1 : 0)).paintFrame(g, area[4]);
      mm.button.getAction(102).getFrame((recPressed ? 1 : 0)).paintFrame(g, area[5]);

      // Public tab only: the selected sub-channel button uses frame 129 with black text, the
      // others frame 130 with white text; the font size depends on Lan.TYPE.
      if (chatTab.currTab0 == 0) {

         for (int i = 13; i <= 18; i++) {
            anim.getAction(1).getFrame(i - 13 == selectedChannel ? 129 : 130).paintFrame(g, area[i]);
         }
         if (Lan.TYPE == 2) {
            mm.font.setSize(22);
         } else if (Lan.TYPE == 3) {
            mm.font.setSize(22);
         } else {
            mm.font.setSize(26);
         }
         for (int i = 13; i <= 18; i++) {
            mm.font.drawString(g, Lan.chat[2][i - 13], area[i].centerX(), area[i].centerY(), 3,
                  i - 13 == selectedChannel ? 0x000000 : 0xFFFFFF);
         }

      }
      mm.font.setSize(28);
      mm.font.drawBorderedStringWidth(g, Lan.chat[0][1], area[4].centerX(),
            area[4].centerY() + (buttonPressed ? -2 : -8), 3, 0x138200, 0xFFFFFF, 2);
      mm.font.drawBorderedStringWidth(g, Lan.chat[0][1], area[4].centerX(),
            area[4].centerY() + (buttonPressed ? -2 : -8), 3, 0x138200, 0xFFFFFF, 2);

      // The count of item (38, 8) colours the "1" next to the voice button grey when at least one
      // is owned and red otherwise; pointerPressed checks the same count before recording.
      if (mm.user.getItemSum(38, 8) >= 1) {
         mm.font.drawString(g, "1", area[5].centerX() - 45, area[5].centerY() + (recPressed ? -2 : -8), 3,
               0x444444);
      } else {
         mm.font.drawString(g, "1", area[5].centerX() - 45, area[5].centerY() + (recPressed ? -2 : -8), 3,
               0xff0000);
      }

      if (Lan.TYPE == 3) {
         mm.font.setSize(24);
      } else {
         mm.font.setSize(28);
      }
      mm.font.drawBorderedStringWidth(g, Lan.chat[0][2], 55 + area[5].centerX(),
            area[5].centerY() + (recPressed ? -2 : -8), 3, 0x935400, 0xFFFFFF, 2);

      // Below restaurant level 10, a grey hint from Lan.common[106] is drawn in the input box,
      // where the send handlers also refuse input.
      if (mm.user.getRestaurantLevel() < 10) {
         mm.font.drawStringMultiWithColorMaxLine(g, "#888888" + Lan.common[106][0], 20 + area[3].x, area[3].centerY(),
               6, area[3].width - 40, 1);
      }
      if (chatTab.currTab0 == 0) {

         anim.getAction(1).getFrame(17).paintNinePatch(g, area[2]);
         publicChatList[selectedChannel].paint(g, 0, 0);
         // With GUANGDINGBAN set, the red-packet button is not drawn and the input box frame moves
         // to area[21].
         if (!Statics.GUANGDINGBAN) {
            mm.button.getAction(22).getFrame((hongbaoPressed ? 1 : 0)).paintFrame(g, area[10]);
            anim.getAction(1).getFrame(43).paintNinePatch(g, area[3]);
         } else {
            anim.getAction(1).getFrame(43).paintNinePatch(g, area[21]);
         }

         if (!Statics.GUANGDINGBAN) {
            mm.font.setSize(28);
            mm.font.drawStringMultiWithColorMaxLine(g, "#555555" + content, 20 + area[3].x, area[3].centerY(),
                  6, area[3].width - 40, 1);
            if (Lan.TYPE == 2) {
               mm.font.setSize(18);
               mm.font.drawBorderedStringWidth(g, Lan.chat[3][0], area[10].centerX(),
                     area[10].centerY() + (hongbaoPressed ? -2 : -8), 3, 0xd72020, 0xFFFFFF, 2);
            } else {
               mm.font.setSize(28);
               mm.font.drawBorderedStringWidth(g, Lan.chat[3][0], area[10].centerX(),
                     area[10].centerY() + (hongbaoPressed ? -2 : -8), 3, 0xd72020, 0xFFFFFF, 2);
            }

         } else {
            mm.font.setSize(28);
            mm.font.drawStringMultiWithColorMaxLine(g, "#555555" + content, 20 + area[3].x, area[3].centerY(),
                  6, area[3].width - 40, 1);
         }
      } else if (chatTab.currTab0 == 1) {

         anim.getAction(1).getFrame(43).paintNinePatch(g, area[21]);
         mm.font.setSize(28);
         mm.font.drawStringMultiWithColorMaxLine(g, "#555555" + content, 20 + area[21].x, area[21].centerY(),
               6, area[3].width - 40, 1);
         anim.getAction(1).getFrame(17).paintNinePatch(g, area2[1]);

         anim.getAction(1).getFrame(17).paintNinePatch(g, area2[2]);
         mm.button.getAction(41).getFrame(selectUserBtnPressed ? 1 : 0).paintFrame(g, area2[0].centerX(),
               area2[0].centerY());
         if (Lan.TYPE == 3) {
            mm.font.setSize(26);
         } else {
            mm.font.setSize(28);
         }
         mm.font.drawBorderedStringWidth(g, Lan.chat[0][8], area2[0].centerX(),
               area2[0].centerY() + (selectUserBtnPressed ? -2 : -8), 3, 0x138200, 0xFFFFFF, 2);

         userList.paint(g, 0, 0);

         if (currChatUser != null) {
            ChatPrivateList list = privateChatLists.get(currChatUser.getUserId());

            if (list != null) {
               list.paint(g, 0, 0);
            }
         }

      } else if (chatTab.currTab0 == 2) {

         anim.getAction(1).getFrame(17).paintNinePatch(g, area[19]);
         familyChatList.paint(g, 0, 0);
         if (!Statics.GUANGDINGBAN) {
            mm.button.getAction(22).getFrame((hongbaoPressed ? 1 : 0)).paintFrame(g, area[10]);
            anim.getAction(1).getFrame(43).paintNinePatch(g, area[3]);
         } else {
            anim.getAction(1).getFrame(43).paintNinePatch(g, area[21]);
         }

         if (!Statics.GUANGDINGBAN) {
            mm.font.setSize(28);
            mm.font.drawStringMultiWithColorMaxLine(g, "#555555" + content, 20 + area[3].x, area[3].centerY(),
                  6, area[3].width - 40, 1);
            if (Lan.TYPE == 2) {
               mm.font.setSize(18);
               mm.font.drawBorderedStringWidth(g, Lan.chat[3][0], area[10].centerX(),
                     area[10].centerY() + (hongbaoPressed ? -2 : -8), 3, 0xd72020, 0xFFFFFF, 2);
            } else {
               mm.font.setSize(28);
               mm.font.drawBorderedStringWidth(g, Lan.chat[3][0], area[10].centerX(),
                     area[10].centerY() + (hongbaoPressed ? -2 : -8), 3, 0xd72020, 0xFFFFFF, 2);
            }

         } else {
            mm.font.setSize(28);
            mm.font.drawStringMultiWithColorMaxLine(g, "#555555" + content, 20 + area[3].x, area[3].centerY(),
                  6, area[3].width - 40, 1);
         }
      }

      // Restores colour and transform for whatever paints after this dialog.
      g.setColor(0xffffff);
      g.setTransformMatrix(Graphics.defaultTransformMatrix);

      // voice recording stops automatically after 10 seconds
      if (startRecTime != 0) {
         // At ten seconds the recording is finished and sent with a length of 10, and startRecTime
         // is cleared so that the release handler will not send it again.
         if (System.currentTimeMillis() - startRecTime > 10 * 1000) {
            mm.resumeBgm();
            startRecTime = 0;
            byte[] data = MGC2Main.instance.handler.finishRecord();
            if (data != null) {
               mm.client.sendVoice(data, 10);
            }
         } else {
            anim.getAction(1).getFrame(36).paintNinePatch(g, mm.chatDialog.area[6]);
            mm.font.setSize(28);
            // Whole seconds left, by integer division. Example: 3,400 ms elapsed gives (10,000 -
            // 3,400) / 1,000 = 6, which replaces "{0}" in the countdown text.
            int left = (int) ((10 * 1000 - (System.currentTimeMillis() - startRecTime))) / 1000;
            mm.font.drawString(g, Lan.chat[0][3].replace("{0}", "" + left), mm.chatDialog.area[6].centerX(),
                  mm.chatDialog.area[6].centerY(), 3, 0xFFFFFF);
         }

      }

   }

   @Override
   public void clear() {
      if (anim != null) {
         anim.clear();
         anim = null;
      }

   }

   @Override
   public boolean pointerPressed(float px, float py) {
      if (area[8].contains(px, py)) {
         closePressed = true;
         SoundPlayer.play("btn_close");
      } else if (area[3].contains(px, py) && (chatTab.currTab0 == 0 || chatTab.currTab0 == 2)) {
         chatPressed = true;
      } else if (area[21].contains(px, py) && (chatTab.currTab0 == 1)) {
         chatPressed = true;
      } else if (area[4].contains(px, py)) {
         buttonPressed = true;
         SoundPlayer.play("btn_bubble2");
      } else if (area[5].contains(px, py)) {
         // Recording needs at least one of item (38, 8); music pauses and the start time is
         // stamped, and the release or paint later ends the recording.
         if (mm.user.getItemSum(38, 8) > 0) {
            mm.pauseBgm();
            recPressed = true;
            startRecTime = System.currentTimeMillis();
            MGC2Main.instance.handler.startRecord();
         } else {
            ToastMessage.showToast(Lan.chat[0][6]);
         }

      } else if (area[7].contains(px, py) && chatTab.currTab0 == 0) {
         publicChatList[selectedChannel].pointerPressed(px, py);
         publicChatListPressed = true;
      } else if (area[10].contains(px, py) && (chatTab.currTab0 == 0 || chatTab.currTab0 == 2)) {
         hongbaoPressed = true;
      } else if (area[9].contains(px, py)) {
         emojiPressed = true;
      } else if (area[20].contains(px, py) && chatTab.currTab0 == 2) {
         familyChatList.pointerPressed(px, py);
         familyChatListPressed = true;
      } else if (area2[0].contains(px, py) && chatTab.currTab0 == 1) {
         selectUserBtnPressed = true;
      } else if (area2[3].contains(px, py) && chatTab.currTab0 == 1) {
         userListPressed = true;
         userList.pointerPressed(px, py);
      } else if (area2[1].contains(px, py)) {
         if (currChatUser != null) {
            ChatPrivateList list = privateChatLists.get(currChatUser.getUserId());
            if (list != null) {
               list.pointerPressed(px, py);
            }
         }

         privateChatListPressed = true;
      } else if (area[11].contains(px, py)) {
         chatTab.pointerPressed(px, py);
      }
      // Separate from the chain above and from the current tab, so a touch on a sub-channel button
      // also changes the channel while another tab is shown.
      if (area[13].contains(px, py)) {
         selectedChannel = 0;
      } else if (area[14].contains(px, py)) {
         selectedChannel = 1;
      } else if (area[15].contains(px, py)) {
         selectedChannel = 2;
      } else if (area[16].contains(px, py)) {
         selectedChannel = 3;
      } else if (area[17].contains(px, py)) {
         selectedChannel = 4;
      } else if (area[18].contains(px, py)) {
         selectedChannel = 5;
      }
      return super.pointerPressed(px, py);
   }

   @Override
   public boolean pointerDragged(float px, float py) {
      if (publicChatListPressed) {
         publicChatList[selectedChannel].pointerDragged(px, py);
      }
      if (familyChatListPressed) {
         familyChatList.pointerDragged(px, py);
      }
      if (userListPressed) {
         userList.pointerDragged(px, py);
      }

      if (privateChatListPressed) {
         if (currChatUser != null) {
            ChatPrivateList list = privateChatLists.get(currChatUser.getUserId());
            if (list != null) {
               list.pointerDragged(px, py);
            }
         }
      }
      return super.pointerDragged(px, py);
   }

   @Override
   public void hide(boolean remove) {
      super.hide(remove);

   }

   @Override
   public boolean pointerReleased(float px, float py) {
      if (area[8].contains(px, py) && closePressed) {
         this.hide(false);
         // Clears the badge counts of all three tabs. Any recording in progress is finished
         // without sending, because startRecTime is zeroed before the recording block further down
         // checks it.
         chatTab.setNotifySum(0, 0);
         chatTab.setNotifySum(1, 0);
         chatTab.setNotifySum(2, 0);
         mm.resumeBgm();
         if (startRecTime != 0) {

            startRecTime = 0;
            MGC2Main.instance.handler.finishRecord();
         }
      } else if (area[10].contains(px, py) && hongbaoPressed && (chatTab.currTab0 == 0 || chatTab.currTab0 == 2)) {
         if (!Statics.GUANGDINGBAN) {
            // Red packets need restaurant level 10; below that, a text dialog explains the limit.
            if (mm.user.getRestaurantLevel() >= 10) {
               final SendHongBaoDialog dialog = new SendHongBaoDialog(mm);
               MGC2MapManager.addNotification(dialog);
            } else {
               TextMessage.showTextDialog(null, Lan.common[106][0], Lan.common[106][1]);
            }

         }

      } else if (area[9].contains(px, py) && emojiPressed) {

      } else if (area[3].contains(px, py) && chatPressed && (chatTab.currTab0 == 0 || chatTab.currTab0 == 2)) {
         // The platform input box starts with the current draft; its callback replaces the draft,
         // and when Lan.TYPE is 0 illegal words in it are replaced.
         if (mm.user.getRestaurantLevel() >= 10) {
            MGC2Main.instance.handler.showInput("", content, new Callback() {

               @Override
               public void callback(Object obj) {
                  content = obj.toString();
                  if (Lan.TYPE == 0)
                     content = SensitiveWords.replaceIllegalWord(content);
               }
            });
         } else {
            TextMessage.showTextDialog(null, Lan.common[106][0], Lan.common[106][1]);
         }

      } else if (area[21].contains(px, py) && chatPressed && (chatTab.currTab0 == 1)) {
         if (mm.user.getRestaurantLevel() >= 10) {
            MGC2Main.instance.handler.showInput("", content, new Callback() {

               @Override
               public void callback(Object obj) {
                  content = obj.toString();
                  if (Lan.TYPE == 0)
                     content = SensitiveWords.replaceIllegalWord(content);
               }
            });
         } else {
            TextMessage.showTextDialog(null, Lan.common[106][0], Lan.common[106][1]);
         }

      } else if (area[4].contains(px, py) && buttonPressed && content != null && !content.equals("")) {

            ChatRecordBean bean1 = new ChatRecordBean();
            bean1.id = 0;
            bean1.time = UserBean.getCurrTimeMM();
            bean1.from_user_id = mm.user.getUserId();
            bean1.from_user_nick = mm.user.getNickName();
            bean1.family = mm.user.getFamilyId();
            bean1.content = color + content;

            if (mm.user.getVipLevel() > 0) {

            }
            bean1.type = 0;
            boolean couldSendChat = true;
            bean1.vipLevel = mm.user.getVipLevel();
            // Public and family records may change type in reformTypes; type 5 then carries the
            // player's market goods and type 6 the vending id.
            if (chatTab.currTab0 == 0 || chatTab.currTab0 == 2) {
               bean1.reformTypes(mm.user.gameData, false);
               if (bean1.type == 5) {
                  bean1.setGoods(mm.user.gameData.getMyMarketGoods());
               } else if (bean1.type == 6) {
                  bean1.setVendingId(mm.user.gameData.getVendingId());
               }
            }
            ChatRecordBean bean = bean1;
            // The message is added to the selected sub-channel and shown at once, whether or not
            // the checks below let it reach the server.
            if (chatTab.currTab0 == 0) {

               bean.channel = 0;

               bean.subChannel = selectedChannel;
               boolean contentOK = true;

               if (contentOK) {
                  publicChatList[selectedChannel].addRecord(bean);
                  publicChatList[selectedChannel].toEnd();

                  // forget messages sent more than 10 minutes ago
                  for (int u = 0; u < sendContent.size(); u++) {
                     // Entries older than 10 × 60 × 1000 = 600,000 ms are dropped. u is stepped
                     // back after each removal so that the element shifted into slot u is also
                     // checked.
                     if (u < sendTime.size()) {
                        long time = sendTime.get(u);
                        if (UserBean.getCurrTimeMM() - time > 10 * 60 * 1000) {
                           sendContent.remove(u);
                           sendTime.remove(u);
                           u--;
                        }
                     }
                  }

                  // repeated content is not sent to the server
                  for (int u = 0; u < sendContent.size(); u++) {
                     String temp = sendContent.get(u);
                     bean.content.indexOf(temp);
                     // This is a substring test on the full prefixed text. Example: a remembered
                     // "#444444hi" blocks "#444444hi there".
                     if (bean.content.contains(temp)) {
                        couldSendChat = false;
                     }
                  }

                  // There must be 10 seconds since the last attempt, and every attempt resets the
                  // timestamp. Example: sends at 0 s, 5 s and 12 s; 5 s is blocked (5 < 10), and
                  // 12 s is blocked too (12 − 5 = 7).
                  if (UserBean.getCurrTimeMM() - lastSendPublicChatTime < 10 * 1000) {
                     couldSendChat = false;
                  }
                  lastSendPublicChatTime = UserBean.getCurrTimeMM();
                  // Only messages that go to the server are remembered for the duplicate check.
                  if (couldSendChat) {
                     sendContent.add(bean.content);
                     sendTime.add(UserBean.getCurrTimeMM());
                  }

               }
            } else if (chatTab.currTab0 == 1) {
               // Private messages get channel 2. The record is added both to the visible list and
               // to the cached session stored under the same "p_min_max" id that
               // refreshPrivateChatList reads.
               if (currChatUser != null) {
                  bean.to_user_id = currChatUser.getUserId();
                  bean.to_user_nick = currChatUser.getUserInfo().nick_name;
                  bean.channel = 2;
                  bean.time = UserBean.getCurrTimeMM();
                  ChatPrivateList list = privateChatLists.get(currChatUser.getUserId());
                  if (list != null) {
                     list.addRecord(bean);
                  }
                  String sessionId = "p_" + Math.min(mm.user.getUserId(), bean.to_user_id) + "_"
                        + Math.max(mm.user.getUserId(), bean.to_user_id);
                  ChatSessionBean sessionBean = MGC2Client.privateChatRecords.get(sessionId);
                  if (sessionBean != null) {
                     sessionBean.addChatRecords(bean);
                  }

               } else {
                  // With no friend selected there is no recipient, so nothing is sent.
                  couldSendChat = false;
               }

            } else if (chatTab.currTab0 == 2) {

               // Family messages get channel 1 and are shown at once, with no throttle or
               // duplicate check.
               bean.channel = 1;
               familyChatList.addRecord(bean);
               familyChatList.toEnd();
            }
            if (couldSendChat) {
               mm.client.addChatRecord(bean);
            }

         // The draft is cleared after every send attempt, including blocked ones.
         content = "";
      } else if (area[5].contains(px, py) && chatPressed) {
         MGC2Main.instance.handler.startRecord();

      } else if (area[11].contains(px, py)) {
         chatTab.pointerReleased(px, py);
      } else if (area2[0].contains(px, py) && chatTab.currTab0 == 1 && selectUserBtnPressed) {
         // Offers friends from the follow list, without those already in the chat user list; for
         // each listed user only the first match is removed. The chosen friend is inserted and
         // made current, which starts a session request.
         if (mm.user.getRestaurantLevel() >= 10) {
            final FriendSinglePickDialog dialog = new FriendSinglePickDialog(mm);
            ArrayList<UserInfoBean> infos = new ArrayList<>();
            for (int o = 0; o < mm.user.follow.size(); o++) {
               UserInfoBean temp = mm.user.follow.get(o);
               if (temp.isFriend()) {
                  infos.add(temp);
               }
            }

            // leave out friends already in the chat user list
            for (int i = 0; i < userList.users.size(); i++) {
               UserInfoBean user = userList.users.get(i);
               for (int ii = 0; ii < infos.size(); ii++) {
                  if (infos.get(ii).getUserId() == user.getUserId()) {
                     infos.remove(ii);
                     break;
                  }
               }
            }
            dialog.setFriendList(infos);
            MGC2MapManager.addNotification(dialog);
            dialog.setCallback(new Callback() {

               @Override
               public void callback(Object obj) {
                  dialog.hide(true);

                  if (obj != null) {
                     final UserInfoBean info = (UserInfoBean) obj;
                     userList.insertUser(info);
                     setCurrPrivateChatList(info);
                  }

               }
            });
         } else {
            // Below level 10, the toast's "{0}" is filled with 10.
            ToastMessage.showToast(Lan.info[0][126].replace("{0}", "10"));
         }

      }

      // The release goes to the list of the current tab if that list was pressed; the user list
      // gets it whenever it was pressed.
      if (chatTab.currTab0 == 0) {
         if (publicChatListPressed) {
            publicChatList[selectedChannel].pointerReleased(px, py);
         }
      } else if (chatTab.currTab0 == 2) {
         if (familyChatListPressed) {
            familyChatList.pointerReleased(px, py);
         }
      } else if (chatTab.currTab0 == 1) {
         if (privateChatListPressed) {
            if (currChatUser != null) {
               ChatPrivateList list = privateChatLists.get(currChatUser.getUserId());
               if (list != null) {
                  list.pointerReleased(px, py);
               }
            }
         }
      }
      if (userListPressed) {
         userList.pointerReleased(px, py);
      }
      // The length is counted in whole seconds by integer division, and it must exceed 1. Example:
      // 2,900 ms gives 2 and is sent if the data is under 102,400 bytes; 1,800 ms gives 1 and is
      // discarded with a toast.
      if (startRecTime != 0) {
         mm.resumeBgm();
         int len = (int) (System.currentTimeMillis() - startRecTime);
         len /= 1000;

         startRecTime = 0;
         if (len > 1) {
            byte[] data = MGC2Main.instance.handler.finishRecord();
            if (data != null && data.length < 100 * 1024) {
               mm.client.sendVoice(data, len);
            } else {
               System.out.println("无法获取录音");
            }
         } else {
            MGC2Main.instance.handler.finishRecord();
            ToastMessage.showToast(Lan.chat[0][5]);
         }

      }

      // Resets every pressed flag, so the next gesture starts fresh and nothing left over from
      // this press can act later.
      chatPressed = hongbaoPressed = emojiPressed = closePressed = buttonPressed = publicChatListPressed = privateChatListPressed = familyChatListPressed = selectUserBtnPressed = userListPressed = recPressed = false;
      return super.pointerReleased(px, py);
   }

}
