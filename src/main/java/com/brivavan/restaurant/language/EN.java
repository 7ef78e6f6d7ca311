/*
 * Holds the English text tables for the game as public static string arrays, and installs them
 * into the same-named static fields of Lan when init runs. Most tables are two-dimensional: the
 * first index picks a screen or message group and the second picks a string within it. Many
 * entries carry numbered placeholders such as {0} and inline #rrggbb hex colour tokens inside the
 * text. init sets Lan.TYPE to 2, builds the agreement text, points each Lan table field at the
 * matching array here, and then picks the contact label in profile[0][4] from its argument. Lan
 * receives references rather than copies, so after init each table here and its Lan counterpart
 * are the same array object.
 */
package com.brivavan.restaurant.language;

/**
 * All members are static and there is no constructor logic. The array initializers run once, when
 * the class is first initialized. Calling the static init method triggers that initialization, so
 * the tables are already built by the time init assigns them to Lan. Blank strings and blank rows
 * still take up index positions, so removing one shifts every later index in that array. Row
 * markers written as comments in the tables are not checked by anything, so the real index is
 * always the position counted from 0.
 */
public class EN {
	public static String agreement;

	/**
	 * Forty rows in total. Row 0 holds five single words: a sender label, two pronouns, a
	 * voice-message tag and a plural pronoun. Rows 1 to 33 start with a title at index 0 and a
	 * body at index 1, and some rows add entries after that. In row 4, index 1 takes one value
	 * ({0}, a count) and index 2 takes two values: a name in {0} and a count in {1}. With X and 3
	 * that gives "【X】has given you 3 rose(s)." Row 28 adds "Male" and "Female" at indexes 2 and 3,
	 * next to the body whose {1} follows "Gender:". Rows 34 to 39 are blank pairs.
	 */
	public static String[][] serverMails = new String[][] { new String[] { "System", "Him", "Her", "[Includes voice message]", "Them" },
			new String[] { "Wish Granted!", "【{0}】granted your wish, be sure to thank them~" },
			new String[] { "System Reward", "You helped a friend fulfil their wish, you are going to get the Moe Secretary’s special lovely gift! Tap to the right to claim." },
			new String[] { "You’ve received a rose!", "【{0}】has given you a rose~" },
			new String[] { "You’ve received roses!", "The system has given you {0} roses!", "【{0}】has given you {1} rose(s)." },
			new String[] { "A friend has sent you a Mystery Gift~", "{0} has send you a mystery gift, along with a note: {1}" },
			new String[] { "System Reward", "You helped a friend fulfil their wish, you’re going to get the Moe Secretary’s special lovely gift! Tap to the right to claim." },
			new String[] { "Request Approved!", "{0} has approved your request to borrow【{1}】for 24 hours!" },
			new String[] { "You’ve received a request!", "{0} has asked for your assistance with【{2}】. Message：{3}" },
			new String[] { "Request Approved!", "{0} has approved your request to borrow【{1}】for 24 hours!" },
			new String[] { "Request denied!", "{0} has denied your request to borrow【{1}】!" },
			new String[] { "Request Approved!", "Your friend {0} has agreed to dispatch 【{1}】 to do temp work for 4 hours." }, new String[] { "Request denied!", "{0} has denied your application for【{1}】to perform temp work~" },
			new String[] { "Extra! Extra!", "Your friend {0} sold the employee you lent them, 【{1}】 to the salt mines! !" },
			new String[] { "Invite Code Reward", "Use 【{0}】invite code to get a system reward!" },
			new String[] { "A friend has helped you with Research~", "【{0}】has helped you speed up your Research process be sure to thank {1}~" },
			new String[] { "Temp work completed!", "At {0} you completed a temp work contract for【{1}】. Be sure to collect your reward!" },
			new String[] { "Invite Code Used!", "【{0}】has used your invite code {1}. In total you’ve invited {2} players. Be sure to collect your reward!" },
			new String[] { "Recommendation Reward~", "Congrats! You’ve successfully recommended {0} friends to a corresponding level. Your reward is 【{1}】" },
			new String[] { "Flower ranking weekly ranking solo prize", "Congrats! You finished last week ranked #{0} on the flower board. Collect your reward by pressing the button on the right!" },
			new String[] { "Rating ranking weekly ranking solo prize", "Congrats! You finished last week ranked #{0} on the Ratings Board. Collect your reward by pressing the button on the right!" },
			new String[] { "Social ranking weekly ranking solo prize", "Congratulations, as of the end of last week you were rank {0} in social media, you get a system prize pack, tap on the right to claim it." },
			new String[] { "A friend has challenged you", "Your friend {0} challenged you, and won! This moe girl sends you 20 popularity points as a consolation prize." },
			new String[] { "A friend has challenged you", "Your friend {0} brazenly challenged you and got their ass kicked, this moe girl sends you a prize." },
			new String[] { "Get free diamond", "Thanks for completing the task." },
			new String[] { "The application has been approved", "Your application for join the family {0} has been approved, welcome to the new family!" }, new String[] { "The application has been rejected", " Your application for join the family {0} has been rejected." },
			new String[] { "You have been promoted as vice chief of family {0} ", " You have been removed the vice chief title of family {0} " },
			new String[] { "Apply to join the family", "Nickname: {0}, Gender: {1}, Level: {2}", "Male", "Female" }, new String[] { "Winner!", "Luck is coming! Congratulations on getting 【{0}】, a 5 star rare character!" },
			new String[] { "Try harder next time!", "Terribly sorry, your ticket was not a winning ticket. Here is {0} friendship value as a consolation prize. Play again next time~", },
			new String[] { "You have been removed from the family [{0}]", "" }, new String[] { "Successful recharge receipt",
					"You recharge [{4}] successfully on {0}/{1}/{2} {3} , diamonds before recharge {5}, diamond after recharge {6}, here is your receipt, if you have any questions please contact support@nimbleworks.example" },
			new String[] { "Family Member Leave", "Your family member [{0}] has withdraw your family." }, new String[] { "", "" }, new String[] { "", "" }, new String[] { "", "" }, new String[] { "", "" },
			new String[] { "", "" }, new String[] { "", "" }, };

	/**
	 * Two rows, each with exactly ten entries, and most of those entries are blank. Row 1, index 0
	 * has one slot, {0}, placed after "back up in". Row 1, index 1 is a single string built from
	 * four literal segments joined by two-space gaps, and one of those segments is English.
	 * Because every part is a literal, the + chain is a constant expression and produces one fixed
	 * string. No placeholder appears in it.
	 */
	public static String serverGM[][] = new String[][] { { "Moe Shop #1", "Moe World Notification", "", "", "", "", "", "", "", "" },
			new String[] { "Server under maintenance, should be back up in {0}.",
					"服务器即将进行维护，请各位及时下线。" + "  The server will soon undergo maintenance, please go offline at an appropriate time."
							+ "  " + "伺服器即將進行維修，請各位及時下線。" + "  " + "まもなくメンテナンスを行います、注意してください", "", "", "", "", "",
							"", "", "" }, };

	/**
	 * Row 0 is a two-entry tag row ending in a blank. Row 1 has eleven entries: six texts and then
	 * five blanks. Entries 0 and 2 end on a #ff0000 colour token, and entries 1 and 3 begin with
	 * #d200ff and finish those sentences. Entry 4 takes {0} and {1}. Entry 5 takes three values,
	 * {0} to {2}, with "No.{1}" directly before "TreasureThief". Row 2 is a blank pair. The colour
	 * tokens are part of each string's value, so changing the wording must keep them in place.
	 */
	public static String[][] serverSys = new String[][] { new String[] { "[Audio Signature]", "" }, new String[] { "#d200ff Congratulations to #0072ff【{0}】#d200ff for summoning a rare character#ff0000", "#d200ff, sugoi ne~",
			"#d200ff I heard #0072ff【{0}】#d200ff unexpectedly got a rare character #ff0000", "#d200ffwhile making a donation, go check it out!",
			"#d200ffNotice: Player #0072ff{0} #d200ffmade it rain, leaving everyone #ff0000{1}, get it while you can!", "#d200ff COngratulations to #0072ff【{0}】#d200ff for winning the No.{1} TreasureThief, and get the UR character #ff0000【{2}】 ",
			"", "", "", "", "" }, new String[] { "", "" } };

	/**
	 * Three rows, with index comments above the first two. Row 0 holds six labels for one screen:
	 * a title, two button captions, a heading, an exchange caption and two sentences. Row 1 holds
	 * four item descriptions, indexes 0 to 3, and none of them contains a placeholder. Row 2 is a
	 * single blank string, so index 0 is the only valid position in it.
	 */
	public static String fengNa[][] = new String[][] {
			// 0
			new String[] { "Hakurei Reimu's donation box", "Donate", "Reimu's Principles", "Exchange", "According to the amount that is donated, Reimu's attitude will change~☆", "Found an amazing thing!" },
			// 1
			new String[] { "XP Tome, Energy Book, Energy Drink, Lucky Cat, and other items available!", "Randomly acquire a decoration or piece of furniture, anything besides wallpaper and flooring",
					"Randomly acquire an outfit, with a chance to get one not sold in the store!", "Can get all kinds of special characters, as well as limited edition characters from upcoming events." }, new String[] { "" } };

	/**
	 * Sixty entries laid out five per source line, so a word's index is five times its line offset
	 * plus its column. For example, the first entry on the line starting "Flowers" is 6 × 5 = 30,
	 * and "Seed" closes the eleventh line at index 54. Indexes 55 to 59 are blank. "-" sits at 21,
	 * 23 and 24. "Ingredients" appears twice, at 41 and 42, so a search by name finds 41 first.
	 * The trailing comma after the last blank adds no entry.
	 */
	public static String itemName[] = new String[] { "None", "Gold", "Diamonds", "Friendship", "Currency",
			"Popularity", "Table", "Chair", "Stove", "Cupboard",
			"Takeout Window", "Floor", "Wallpaper", "Decorations", "Hangings",
			"Break Room Furniture", "2nd Floor", "Shelf", "Month Card", "Vehicle",
			"SP Affection", "-", "Cafe XP", "-", "-",
			"Social Score", "Party Progress", "Fame", "Summon Scroll", "Gift Pack",
			"Flowers", "XP Tome", "Gift", "Clothes", "Headwear",
			"Mask", "Employees", "Fragments", "Luckycat", "Game Gift Pack",
			"Medicine", "Ingredients", "Ingredients", "SP Ingredients", "VIP EXP",
			"Gachas", "Head Shape", "Face", "Hair Color", "Points",
			"Family Gold", "Family Diamond", "Family Exp", "Family Contribution", "Seed", "", "", "", "", "", };

	/**
	 * Also sixty entries, and position i holds the description for itemName[i]. For example, index
	 * 1 is the gold text and index 54 is the seed text, matching "Gold" and "Seed". Index 0 is
	 * blank, matching "None". Index 4 is the short "usd", paired with "Currency". Indexes 17 to
	 * 19, 21, 23 and 24 are "-". Entries 25 and 27 simply repeat their names. The last five
	 * positions, 55 to 59, are blank like those in itemName. The only escaped characters are the
	 * \" pairs in entry 13, which appear as plain quote marks in the value.
	 */
	public static String itemDesc[] = new String[] { "", "Currency in Moe World is primarily used to purchase food. If you run out of money it'll be hard to run your cafe!",
			"Advanced currency (diamonds) can solve problems where gold just isn't enough, or exchanged for gold at a very favorable rate!", "Team up with your friends to earn points towards cafe expansion!",
			"usd", "Good word of mouth will increase the number of customers you get, so don't skimp on service!", "Make sure you have chairs, your guests won't appreciate having to stand and eat~",
			"Make sure you have tables, your guests won't appreciate having to eat out of their laps~", "You need a stove if you want to cook anything, but to cook things well you'll want to upgrade to one with a high character~",
			"A place to put dishes, if there is no space here then there is nowhere to put dishes, and you can't move them from the stove.", "Provide temp work opportunities to your friends and share in the rewards~",
			"Don't forget to upgrade your floors! Your guests will appreciate a good foot-feel~", "Your wallpaper is the first thing a prospective customer will notice, so upgrade it and leave a good impression~",
			"Eating out isn't just about food, it's about \"experience\", so make sure your cafe is unique and eye-catching~", "Is your wallpaper looking a little drab? Try sprucing it up with some wall hangings!",
			"Your break room's wallpaper and floor can match that of your cafe!", "You can only place this outside of the second floor room. Your employees will still interact with it.", "-", "-", "-",
			"If you successfully use gifts and food to fill an SP Guest's affection meter, they'll be willing to work for you.", "-", "Serving customers and buying furniture both contribute to raising your cafe's XP. Accumulate enough XP and you can level up!",
			"-", "-", "Social Score", "The more customers that come in, the closer you'll be to being able to throw a party!", "Fame",
			"There are three kinds of summoning that don't require gold or diamonds: match summoning, gem summoning and high summoning~", "Different Gift Packs contain different types of gifts~",
			"These are the flowers given to you by your followers. How many will you receive?", "Using XP Tomes to combine doesn't take any gold. The higher the character of the Book, the more XP it gives!",
			"Give this as a gift to increase employee or SP Guest affection. It can be bought at the Mystery Store~",
			"While you can't send your employees out naked, you do get to approve all of their outfits~",
			"Do you want her to look like a maid or a Moe? As long as her affection is high enough you can tell her to change as much as you want~",
			"Masks influence a person's temperamant. Add some bookish glasses to give your employees a more educated feel~",
			"Your cafe is built around its employees. Their level, stats and temperament are crucial to your success~",
			"Collect enough fragments and you can gain an employee. You can buy fragments from the Mystery Store~", "You can sell them for a high price to the store, or place them in your storehouse~",
			"They can be gotten from events or charges, and contain rich rewards!", "Give your employees an energy boost to avoid having too many people in your break room~",
			"Maid Cafe Ingredients.", "Ingredients vital to researching new dishes, 5 types in total, with many ways to acquire them",
			"SP Ingredients", "VIP", "Gachapon", "Head Shape", "Face", "Hair Color", "Points", "Used to buy Family appliances and decorations, or to upgrade Family facilities",
			"A high-level currency, used to buy Family appliances and decorations, or to upgrade Family facilities", "Accumulate experience to increase the Family's level",
			"Obtained through Family members participating in Family events. Can be uised in the Family Store to buy stuff", "Sow a seed today to get a excellent character some days later. Well care brings better attribute.", "", "", "", "",
			"", };

	/**
	 * Six entries with a blank at index 0, so the five cuisine names sit at 1 to 5, in the order
	 * Japanese, Drinks, Western, Sweets, Chinese. dish[3] lists the same five names starting at
	 * index 0 in another order: Japanese, Western, Chinese, Sweets, Drinks. An index that is valid
	 * for one array therefore does not name the same cuisine in the other. For example, 2 is
	 * Drinks here but Chinese Cuisine in dish[3].
	 */
	public static String[] menuTypeName = new String[] { "", "Japanese Cuisine", "Drinks", "Western Cuisine", "Sweets", "Chinese Cuisine", };
	/**
	 * Ten entries. Entry 1 is built from two literals and ends in "\n\n", so the text ends with
	 * two line breaks. With {0} = 3 it reads "Connection with server lost, reconnecting...", then
	 * a line "Trying to connect the 3 times...", then two line breaks. Entries 7 and 8 are both
	 * "Sending...", and entry 9 is the cancel hint.
	 */
	public static String[] connecting = new String[] { "Loading...", "Connection with server lost, reconnecting...\n" + "Trying to connect the {0} times...\n\n",
			"Your account is logged in on other devices. If you suspect malicious activity, please report it to customer service~", "Connected! Logging in...", "Charging, please wait...", "Waiting...", "Saving...",
			"Sending...", "Sending...", "Tap to cancel.", };

	/**
	 * Row 0 has fourteen field labels. Index 4, "IM:", is replaced by init once it runs, and
	 * because Lan.profile refers to this same array, the change shows up here as well. Row 1 holds
	 * three captions, and row 2 holds three age bands: under 18, 18 to 25, over 25. The bands use
	 * "-" and are written as text, so nothing parses them as numbers.
	 */
	public static String[][] profile = new String[][] { new String[] { "ID:", "Gender:", "Age:", "Phone:", "IM:", "Email:", "Send to friends only", "Send to everyone", "Please fill this in",
			"Loading Resources...", "You can't change your gender~", "(Already Linked)", "Linked", "Change Linked Info" }, new String[] { "Profile", "Update", "OK" },
			new String[] { "Under 18", "18-25", "Over 25" } };

	/**
	 * Row 0 holds seven notification texts, and none of them contains a placeholder. The last
	 * three read as increasingly long absences: a day, two days in a row, and a plain "forgotten
	 * us". Row 1 holds five blanks, so any index from 0 to 4 there yields an empty string rather
	 * than an exception.
	 */
	public static String[][] push = new String[][] { new String[] { "Advertising complete! Time to see what you gained!", "Ingredients purchased! Now you can make new dishes!",
			"Your resting employees have fully recovered! Put them back to work!", "Meals cooked! Try cooking something else!", "You haven't been to your cafe today, why not stop by and give us some work to do?",
			"Two days in a row without seeing you? What torture is this?", "Manager-chan, have you forgotten us?" }, new String[] { "", "", "", "", "" } };
	/**
	 * Row 0 pairs a no-chances message with an "OK" caption. Row 1 has one entry, "×{0}", a
	 * multiplier sign followed by a single slot; with 5 it reads "×5".
	 */
	public static String[][] wheel = new String[][] { new String[] { "No chances remaining, become a VIP to receive more free raffle chances!", "OK" }, new String[] { "×{0}" } };

	/**
	 * Row 0 names two items. Row 1 has twenty entries: thirteen texts (0 to 12) and seven blanks
	 * (13 to 19). Entries 1 and 2 are identical, and so are entries 4 and 5. In entry 0,
	 * "#48ff51100%" is the six-digit token #48ff51 followed directly by "100%". The same pattern
	 * appears in entry 10, so the digit 1 after the token belongs to the visible text, not to the
	 * colour.
	 */
	public static String[][] monthcard = new String[][] { new String[] { "Diamond Tree", "Gachapon" },
			new String[] { "#ffffffWhen friend assist reaches #48ff51100%#ffffff, you can get extra diamonds", "#48ff51{0} day(s)#ffffff remaining", "#48ff51{0} day(s)#ffffff remaining",
					"#ffffffYesterday, #48ff51{0} friend(s)#ffffff collected #ff7fe3{1} diamond(s)", "#ffffffYesterday, #48ff51{0} friend(s)#ffffff collected #ff7fe3{1} gachas(s)",
					"#ffffffYesterday, #48ff51{0} friend(s)#ffffff collected #ff7fe3{1} gachas(s)", "Claim", "Progress incomplete, can't claim yet.",
					"Seems no friends have come to take your diamonds, go find some friends to share in the wealth~", "Share", "#ffffffWhen friend assist reaches #48ff51100%#ffffff, you can get extra gacha",
					"Today's chances to pick diamonds/gachas have been used up, try again later~", "The diamond tree / gashapon machine is expired.", "", "", "", "", "", "", "" } };
	/**
	 * Seven rows, indexed by the comments above them. In row 1, each "// n" written after an entry
	 * marks the index of the next one: "Upper Limit Reached!" is 9, "Quantity too low!" is 19, and
	 * the final "Display shelves are empty..." is 20, giving 21 entries. Row 2 has fourteen
	 * entries: "Lv.{0}" is 9 and "Collect" is 13, and "Place" appears at both 4 and 7. Row 0,
	 * index 6 takes a buyer name in {0}. Rows 5 and 6 are ten blanks each.
	 */
	public static String[][] market = new String[][] {
			// 0
			new String[] { "You never know what'll happen at the market~", "Store things in your storehouse to keep them preserved~", "Select products", "You can take food out of the storehouse and sell them out of the cupboard~",
					"Put this in your cupboard to continue selling it~", "You can use ingredients to research new foods~", "{0} purchased your goods!" },
			// 1
			new String[] { "Purchased! The goods have already been placed in your storehouse~", "Sold Out!", "Select what you want to buy!", "Too many products!", "Product Sent!", "Still in cooldown mode, please wait!",
					"Stored!", "Products removed from shelf~", "Lower Limit Reached!", "Upper Limit Reached!", // 10
					"Insufficient stock!", "Maximum size reached!", "Storehouse Expanded!", "No room!", "Placed in Cupboard!", "Tossed!", "Sold!", "Storehouse full!", "Market refreshed~", "Quantity too low!", // 20
					"Display shelves are empty...", },
			// 2
			new String[] { "Trash", "Cupboard", "How many?", "How much?", "Place", "Recommended", "Regular", "Place", "Unlock", "Lv.{0}", // 10
					"Store", "Use", "Visit", "Collect" },
			// 3
			new String[] { "{0}'s products", "Set password", "Input password", "Wrong password", },
			// 4
			new String[] { "My display shelf", "Ingredient storage", },
			// 5
			new String[] { "", "", "", "", "", "", "", "", "", "" },
			// 6
			new String[] { "", "", "", "", "", "", "", "", "", "" } };
	/**
	 * Fourteen rows, 0 to 13. Row 5 lists four names twice over eight positions, and row 6 lists
	 * three outfits twice over six, so indexes i and i + 4 in row 5, and i and i + 3 in row 6,
	 * show the same word. Row 9 holds three number strings as text, at indexes 7, 8 and 9. Row 11
	 * starts with a blank. Row 13 has three tiers, each with {0} before "minute" and {1} after
	 * "traffic".
	 */
	public static String[][] manager = new String[][] {
			// 0
			new String[] { "Manager Settings", "OK" },
			// 1
			new String[] { "ID:", "Gender:", "Appearance:" },
			// 2
			new String[] { "Hairstyle", "Hair Color", "Facial", "Clothes" },
			// 3
			new String[] { "Youthful radiance", "Passerby", "Success story", "Frosted tips", "Artistic", "Parted", "Soft and cute", "Student leader", "Short and clean", "Braid", "Goddess", "Ponytail" },
			// 4
			new String[] { "Black", "Brown", "Light Brown", "Blonde", "Tawny", "Gray" },
			// 5
			new String[] { "Gentle", "Sunny", "Cool", "Serious", "Gentle", "Sunny", "Cool", "Serious" },
			// 6
			new String[] { "Shopkeep Outfit", "Casual Suit", "Apron", "Shopkeep Outfit", "Casual Suit", "Apron" },
			// 7
			new String[] { "Finances" },
			// 8
			new String[] { "This month", "Total" },
			// 9
			new String[] { "Ingredients", "Advertising", "Takeout", "Produts sold", "Orders", "Other", "Current totals", "10,000", "10000", "100,000,000", "What kind of ads do you want to invest in?" },
			// 10
			new String[] { "What kind of ads do you want?", "Select Investment Amount", "Invest Gold", "Invest Diamonds" },
			// 11
			new String[] { "", "You can only invest one type of currency at a time!", "Advertising investment begun~", "Select to invest", "Investing...", "Invest", "Currently putting in ads, please wait..." },
			// 12
			new String[] { "#ffffff Through your flier distribution efforts, you have a chance to discover a mysterious guest~", "#ffffff Through your magazine distribution efforts, you have a chance to discover a mysterious guest~",
					"#ffffff Through your online advertising efforts, you have a chance to discover a mysterious guest~" },
			// 13
			new String[] { "#ffffff Put in a small amount of resources, advertising will last #00ffff{0} minutes#ffffff, increasing cafe traffic #1eec03{1}",
					"#ffffff Put in a fair amount of resources, advertising will last #00ffff{0} minute(s)#ffffff, increasing cafe traffic#1eec03{1}",
					"#ffffff Put in a large amount of resources, advertising will last #00ffff{0} minute(s)#ffffff, increasing cafe traffic#1eec03{1}" }, };
	/**
	 * Four rows. Row 0 has "Claim" at both index 1 and index 3. Row 1 lists five employee grades,
	 * and position i holds the label for i + 1 stars, so index 4 reads "5 star employee". Row 2
	 * holds two refusal reasons, and row 3 holds a buy caption and a rarity label.
	 */
	public static String[][] packages = new String[][] {
			// 0
			new String[] { "Reach a certain level to get a corresponding reward!", "Claim", "Claimed", "Claim" },
			// 1
			new String[] { "1 star employee", "2 star employee", "3 star employee", "4 star employee", "5 star employee" },
			// 2
			new String[] { "Level not reached", "Reward already claimed" },
			// 3
			new String[] { "Buy", "Ultra Rare" }, };
	/**
	 * Five rows. Row 0 has fourteen entries, and the "// 10" written after "Order completed~"
	 * marks the next index, so that message is 9 and "5 times bonus" is 13. Row 1 has thirty
	 * entries, from "Reward" at 0 to "Autofill" at 29, and "Parking Space {0}" at 27 takes one
	 * number. Row 2, index 2 takes a friend name in {0} and a request in {1}. Rows 3 and 4 are
	 * empty arrays of length 0, so reading any index in them throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String[][] takeout = new String[][] {
			// 0
			new String[] { "Sent!", "Order sent~", "Select up to three friends~", "Still haven't completed the delivery~ you have to tap \"orders\" and choose \"deliver\"", "Expired~",
					"No daily requests left~", "No excess cars", "Order refreshed~", "You've already helped the max number of friends today~", "Order completed~", // 10
					"No delivery people~", "Not enough items", "Too late, your friend's order is already done~", "5 times bonus", },
			// 1
			new String[] { "Reward", "Send", "Not finished", "Completed", "Underway", "Waiting", "Help", "Completed", "Send Time", "Expired delivery orders will automatically refresh", // 10
					"Get by making dishes", "Get by advertising", "Help", "Fill", "Expired", "Delivering", "Ask a friend for help delivering", "You've selected {0} friends", "Delivery List:", "View friends", // 20
					"Refresh orders", "Get Reward", "Speed Up", "Refresh", "Help Deliver", "Refresh", "Parking space unlocked", "Parking Space {0}", "unused", "Autofill", },
			// 2
			new String[] { "A friend is asking for help", "Help a friend and get a reward~", "#444444 Your friend #db7573【{0}】#444444 asked for your help#00a3ff【{1}】", "Help", "Ignore",
					"Remaining daily help chances:", "0 Remaining daily help chances, you're such a thoughtful manager!", "Ignore All" },
			// 3
			new String[] {},
			// 4
			new String[] {}, };

	/**
	 * Five rows. Row 0 ends with a blank at index 10, and its index 3 takes a seconds count in
	 * {0}. Row 2 names six channels. In row 3 the rules text is index 10. It joins its lines with
	 * "\n", so it shows as a heading followed by three numbered rules: send amounts between 5 and
	 * 100, and 2 to 1000 diamonds per packet. Index 11 is the "too slow" message. Index 12 takes
	 * four values and breaks its line after {1}. Row 4, index 6 takes one value.
	 */
	public static String[][] chat = new String[][] {
			// 0
			new String[] { "Show Message", "Send", "VoiceMsg", "Recording... {0} seconds remaining", "[Audio Message]", "Message too short, can't understand~", "We can't hear you! Try speaking louder~",
					"This message can't be sent~", "Select a friend", "Bribery", "" },
			// 1
			new String[] { "Public message", "Private message", "Family message" },
			// 2
			new String[] { "Main Channel", "English Channel", "Chinese Channel", "Japanese Channel", "E Channel", "Market Channel" },
			// 3
			new String[] { "Lucky Money", "Send", "Money count", "Diamond amount", "Risky Lucky Money", "Normal Lucky Money", // 5
					"Can only be sent with charged diamonds", "The same amount for every friend ({0} in each one)", "Different amounts for each friend", "Comments", // 10
					"Lucky Money sending rules: " + "\n" + "1. Lucky Money can only be sent with diamonds obtained through charging" + "\n" + "2. Cannot send less than 5 or more than 100" + "\n"
							+ "3. Each packet must contain at least 2 and no more than 1000 diamonds", // 11
					"Drats, too slow!", "#ff0000{0} #ffffffdiamonds in total, from #773f1c【{1}】" + "\n" + " #00fefd{2} #ffffff diamonds left/#00fefd{3}#ffffff count",
					"#4093f9【{0}】#c38f39 nabbed #ff0000{1} #4093f9diamonds", },
			// 4
			new String[] { "Input", "Buy", "Request", "Pick", "Pick", "Click the button to purchase.", // 5
					"Vending machine type：{0}, click button to request", "Expired", }};
	/**
	 * Thirteen rows indexed by the comments. Rows 7 to 11 each hold a single blank. Row 0 has
	 * twelve entries, with "Add gift pack" at both 5 and 8. Rows 3, 4 and 6 list item categories.
	 * Row 12, index 0 writes the total as "{0}/8", so with 3 it reads "Joined, 3/8 gift packs in
	 * total", while the 8 itself is fixed text.
	 */
	public static String[][] sendGift = new String[][] {
			// 0
			new String[] { "Sending gifts requires you to charge diamonds", "Message:", "Enter your message here", "Press to talk", "Send", "Add gift pack", "Add wish", "Gift sent", "Add gift pack",
					"You cannot cancel this gift~", "Select item to send", "Your friend's wish has been granted~" },
			// 1
			new String[] { "Gachapon", "Outfits", "Cafe", "Break Room", "Decorations", },
			// 2
			new String[] { "Gachapon", },
			// 3
			new String[] { "Clothes", "Headwear", "Mask", }, 
			// 4
			new String[] { "Stove", "Cupboard", "Table", "Chair", }, 
			// 5
			new String[] { "Indoors", "Outdoors" },
			// 6
			new String[] { "Floor", "Wallpaper", "Hangings", "Decorations", },
			// 7
			new String[] { "" },
			// 8
			new String[] { "" },
			// 9
			new String[] { "" },
			// 10
			new String[] { "" },
			// 11
			new String[] { "" },
			// 12
			new String[] { "Joined, {0}/8 gift packs in total", "Gift pack full, add another gift pack to send additional items" }};
	/**
	 * Three rows. Row 0 has thirteen messages, and index 2 takes two counts: with 2 and 5 it reads
	 * "Friends selected: 2/5". Row 1 holds two tab names. Row 2 holds six captions, with "Send" at
	 * both 1 and 4.
	 */
	public static String[][] wish = new String[][] { new String[] { "Wish loading...", "Wish fulfilled", "Friends selected: {0}/{1}", "New Wish", "No wishes", "Loading...", "Wish sent",
			"Enter your message here", "Select at least one friend", "Select a friend", "Tell your wishes to the Kitsune~", "Fulfill other people's wishes and you'll get a reward of your own~",
			"Wish has been sent already~", }, new String[] { "My wishes", "Friends' wishes" },
			new String[] { "Delete", "Send", "New Wish", "Press to talk", "Send", "You've made someone's dream come true~" }, };
	/**
	 * Four small rows, indexed by the comments. Row 1 holds the two currency names, row 2 the
	 * three package names, and row 3 a single notice about the first recharge of the day.
	 */
	public static String topup[][] = new String[][] {
			// 0
			new String[] { "Currency" },
			// 1
			new String[] { "Diamonds", "Gold" },
			// 2
			new String[] { "Novice Package", "Diamond Tree", "Gachapon" },
			// 3
			new String[] { "Today's first recharge opportunity has spent." }, };
	/**
	 * Twelve rows. Rows 5 to 8 repeat rows 1 to 4 entry for entry, except that row 5 ends in
	 * "Mystery Store" where row 1 ends in "Market order". Row 9 is one blank. Row 10 ends in a
	 * blank at index 5. Row 11 holds five strings that are not in English. Each starts with the
	 * token #373636, and index 3 carries a {0} slot.
	 */
	public static String[][] assistant = new String[][] {
			// 0
			new String[] { "Business", "Employee Training", "Mutual Friends", "Isolate" },
			// 1
			new String[] { "Overal introduction", "I want to make money!", "Shop Design", "Culinary Creation", "Culinary Innovation", "Storehouse Storage", "Advertising", "Market order" },
			// 2
			new String[] { "Summon Employee", "Boost Energy", "Changing Clothes", "Increasing Abilities", "Affection", "Photography 101", "SP Guest" },
			// 3
			new String[] { "Finding Friends", "Visit a friend", "Borrow Employee", "Applying for temp work", "Send scrolling comments", "Hopes and Dreams" },
			// 4
			new String[] { "Small Stage 1", "Small Stage 2", "Small Stage 3", "Small Stage 4", },
			// 5
			new String[] { "Overal introduction", "I want to make money!", "Shop Design", "Culinary Creation", "Culinary Innovation", "Storehouse Storage", "Advertising", "Mystery Store" },
			// 6
			new String[] { "Summon Employee", "Boost Energy", "Changing Clothes", "Increasing Abilities", "Affection", "Photography 101", "SP Guest" },
			// 7
			new String[] { "Finding Friends", "Visit a friend", "Borrow Employee", "Applying for temp work", "Send scrolling comments", "Hopes and Dreams" },
			// 8
			new String[] { "Small Stage 1", "Small Stage 2", "Small Stage 3", "Small Stage 4", },
			// 9
			new String[] { "" },
			// 10
			new String[] { "Select Assistant", "Select your assistant to help you complete the tutorial", "Secretary", "Deacon", "choose", "" },
			// 11
			new String[] { "#373636店長大人，我有個問題！", "#373636店長大人好厲害！", "#373636答錯了哦。", "#373636倒計時{0}秒", "#373636時間到了喔，店長大人下次努力吧。" }, };
	/**
	 * One row of three names, the last written in square brackets. Index 1 is the name used as the
	 * signer in some serverMails bodies.
	 */
	public static String person[][] = new String[][] {
			// 0
			new String[] { "Mysterious Merchant", "Moe Secretary", "[Owner]" }, };
	/**
	 * Six rows. Row 2, index 0 takes a level number in {0}. Row 2, index 1 takes an area name in
	 * {0} between two colour tokens. Row 4, index 0 puts {0} inside 【】 brackets. Row 5 has two
	 * messages followed by three blanks.
	 */
	public static String explore[][] = new String[][] {
			// 0
			new String[] { "Possible Reward", "Select Employee" },
			// 1
			new String[] { "Advertising Program", "Start Advertising", "Speed Up", "Get Reward" },
			// 2
			new String[] { "Your cafe must reach level {0} to unlock this area", "#eeeeee level up! Now you can go to #00ff00{0}#eeeeee and advertise" },
			// 3
			new String[] { "Your employees have made a major discovery while advertising!", "OK" },
			// 4
			new String[] { "【{0}】can visit your cafe now.", "OK" },
			// 5
			new String[] { "Advertising not complete~", "Unknown error, advertising doesn't exist", "", "", "", }, };
	/**
	 * Fifteen rows, but the comments label only some of them. Counting positions: row 9 is the
	 * invite pair, whose second entry takes an invite code in {0}; row 10 holds distances, "{0} M
	 * away" and "{0} KM away"; rows 12 and 13 are the search texts and the list-status texts. Row
	 * 0 has eleven entries, ending with "Family" at 10. Row 8 has nine entries, and its last one
	 * is not in English.
	 */
	public static String friends[][] = new String[][] {
			// 0
			new String[] { "Follow", "Fans", "Recommend", "Nearby", "Find", "Invite", "Blacklist", "Edit follow list", "Exit edit", "Edit black list", "Family" },
			// 1
			new String[] { "Default", "Most excited", "Recent activity", "Mutual follow", "Very close" },
			// 2
			new String[] { "Send Flowers", "Cancel follow", "Follow" },
			// 3
			new String[] { "Give a rose and maybe get a little something in return~", "Already given today", "Select quantity" },
			// 4
			new String[] { "Follow", "Followed" },
			// 5
			new String[] { "Mode", "Color", },
			// 6
			new String[] { "Rolling Subtitles", "High Fadeout", "Low Fadeout" },
			// 7
			new String[] { "Applying", "Working" },
			// 8
			new String[] { "These are all the people you follow, why not visit one?", "These are your fans, don't forget about them~", "There's no one here! It looks like you're a pioneer!",
					"Moe's 2D matchmaking system has some hentai recommendations~", "Moe's 2D matchmaking system has some otaku recommendations~", "Want to meet your neighbors? Why not visit them?",
					"Choose an employee to help a friend speed up their dish research (costs 100 energy)", "Here are the people master don't like",
					"和家族里的小夥伴們一起打開新世界的大門吧~" }, new String[] { "Join me in playing Moe Cafe 2~",
					"It's lonely on my own, come play \"Moe Cafe 2\" with me! My invite code is: {0}, " + "tap here to download the game~ http://game.nimbleworks.example/qrcode.html" },
			new String[] { "{0} M away", "{0} KM away" },
			// 11
			new String[] { "You've already used the invite code!", "You can only use invite codes below level 10~", "Success!", "You can't use your own invite code~", "This invite code has been used too many times." },
			new String[] { "Enter the name of the person you want to find, the the system will handle the rest~", "Search", "Enter a name:", "We couldn't find anyone by that name..." },
			new String[] { "Select All", "Follow", "You have new followers!", "Just logined~", "Haven't login for a while", "Online Now" },
			// 14
			new String[] { "Show All", "Friend Group 1", "Friend Group 2", "Friend Group 3", "Friend Group 4", }, };
	/**
	 * Six rows, with no index comments. Row 1 has "Buy" and two blanks. Row 4, index 0 mixes
	 * colour tokens with a 20% discount note. Row 5 lists six tabs: the first three are appearance
	 * parts and the last three match row 2's "Clothes", "Headwear" and "Mask".
	 */
	public static String dressup[][] = new String[][] { new String[] { "Storage", "Store", }, new String[] { "Buy", "", "" }, new String[] { "Clothes", "Headwear", "Mask" },
			new String[] { "Buy", "Unlock", "Take Off" },
			new String[] { "#444444Limited time clothing/accessory, needs affection rating of #1284000#444444, can enjoy a #ff0000 20% off #444444 discount", "Buy", "Brutally reject" },
			new String[] { "Hairstyle", "Hair Color", "Facial features", "Clothes", "Headwear", "Mask" }, };
	/**
	 * Eight rows. Rows 3, 4 and 5 hold the same four entries. Row 6 starts with a blank at index
	 * 0. In row 7, the "#" in "#{0}" is followed by a brace, so it is a literal hash before a rank
	 * number rather than a colour token. With 7 it reads "#7", and index 1 with 11 and 20 reads
	 * "#11 - #20".
	 */
	public static String rank[][] = new String[][] {
			// 0
			new String[] { "Rankings", "My Rankings" },
			// 1
			new String[] { "Cafe Board", "Flower Board", "Ratings Board", "Community Board" },
			// 2
			new String[] { "Overall", "Friend" },
			// 3
			new String[] { "Weekly", "Overall", "Friend", "Weekly Prize" },
			// 4
			new String[] { "Weekly", "Overall", "Friend", "Weekly Prize" },
			// 5
			new String[] { "Weekly", "Overall", "Friend", "Weekly Prize" },
			// 6
			new String[] { "", "Who got the most flowers this week?", "The top 10,000 players with the best cafe reviews~", "The top 10,000 players with the most community involvement~" },
			// 7
			new String[] { "#{0}", "#{0} - #{1}" }, };
	/**
	 * Six rows. Row 2, index 0 fills four slots in order, "{0}/{1}/{2}/   {3}". With A, B, C and D
	 * it gives "A/B/C/   D". infos[8] uses the same four slots but starts with {1}. Row 3 has ten
	 * button captions, with "Accept" at both 0 and 5. Row 4 holds four notes, and the first
	 * contains an escaped quote pair around the item name.
	 */
	public static String mail[][] = new String[][] {
			// 0
			new String[] { "Edit Info", "Claim All", "Delete All", "Approve all" },
			// 1
			new String[] { "Announcement", "System Mails", "User Mails" },
			// 2
			new String[] { "{0}/{1}/{2}/   {3}", "Please confirm within {0}", "Confirmation overdue" },
			// 3
			new String[] { "Accept", "Delete", "Agree", "Reject", "OK", "Accept", "Reciprocate", "Visit", "Ignore", "Check", },
			// 4
			new String[] { "※Returning friends' gifts will give them the special item \"The Love Letter\"", "※Fulfill one of your friend's wishes and you might get a little prize~",
					"Your friend has cancelled this wish, tap to ignore the mail notification", "You've already reciprocated~", },
			// 5
			new String[] { "Request Mails" }, };
	/**
	 * Three rows. Row 0 has thirty-one entries: twenty-three texts (0 to 22) and eight blanks (23
	 * to 30). Indexes 8 to 12 are five quality colour names. Index 13 is a four-line rule text
	 * joined with "\n". Index 19, "Get fertilizer ×{0}", takes one count. Row 1 holds nine status
	 * messages. Row 2 has no index comment and holds a single caption.
	 */
	public static String social[][] = new String[][] {
			// 0
			new String[] { "Flower Condition", "Harvest", "Fertilize", "Choose Seeds", "Sow a seed today to get a excellent character some days later", "Moisture", "Nutrient", "Who gives a hand recently", "Whit", "Green", "Blue",
					"Purple", "Gold",
					"1. You will harvest a character after a week\n2. Flower rank is increased by watering(800 pt/day)\n3. The color of staff can be advanced by fertilize\n4. Help your friends to get a chance to obtain seeds",
					"Flower is more fragrant now", " Flower is more healthy now ", "Watering List", "Fertilization List", "Auto feedback water", "Get fertilizer ×{0}", "Obtain",
					"Auto feedback water function will enable when you reach VIP 7", "There is no fertilizer available", "", "", "", "", "", "", "", },

			// 1
			new String[] { "The flower has been watered today", "There is no fertilizer, you can get more through helping your friends", "The flower state is wrong", "It has been sowed", "Not grow up yet",
					"You have havested the flower", "The flower has been fertilized today", "Flowers have grown up, can not be watered and fertilized", "Please interact with friends, do not create a lot of accounts" },

			new String[] { "Get more fertilizer", }, };
	/**
	 * Thirty rows, all labelled by the comments. Rows 16 to 19 are single blanks. Rows 3 and 5
	 * repeat the same names as storage[2] and storage[4]. Row 15 repeats "Temp" three times. Row
	 * 20, at eight entries, is the longest row of action captions. Row 27 pairs "Available: " with
	 * the words "day" and "permanent".
	 */
	public static String shop[][] = new String[][] {
			// 0
			new String[] { "Store" },
			// 1
			new String[] { "New Item", "Cafe", "Break Room", "Decorations", "Vend", "Main", "Expand", "Currency" },
			// 2
			new String[] { "Cafe", "Break Room", "Decorations" },
			// 3
			new String[] { "Stove", "Cupboard", "Table", "Chair" },
			// 4
			new String[] { "Indoors", "Outdoors" },
			// 5
			new String[] { "Floor", "Wallpaper", "Hangings", "Decorations" },
			// 6
			new String[] { "Take Out", "Shelf", "Vehicle" },
			// 7
			new String[] { "Main" },
			// 8
			new String[] { "Cafe", },
			// 9
			new String[] { "Diamonds", "Gold", "Energy Drink", "Month Card" },
			// 10
			new String[] { "3 Stars", "4 Stars", "5 Stars" },
			// 11
			new String[] { "Decorations", "Expand", "Currency" },
			// 12
			new String[] { "Decorations", "Hangings", "Wallpaper", "Floor", },
			// 13
			new String[] { "Family", },
			// 14
			new String[] { "Gold", },
			// 15
			new String[] { "Temp", "Temp", "Temp" },
			// 16
			new String[] { "" },
			// 17
			new String[] { "" },
			// 18
			new String[] { "" },
			// 19
			new String[] { "" },
			// 20
			new String[] { "Buy", "Unlock", "Use", "Sell", "Convert", "In use", "Change", "Renew", },
			// 21
			new String[] { "Expand", },
			// 22
			new String[] { "Use", },
			// 23
			new String[] { "Break Room Furniture cannot be placed in the Cafe", "Cafe Furniture cannot be placed in the Break Room", "Expand your Cafe to 9x9 to unlock", "The region can't get any bigger!", },
			// 24
			new String[] { "Return", },
			// 25
			new String[] { "Buy", "Refresh", "Limited Time:", "The Mystery Salesperson has arrived! Making your mysterious dreams come true", "Mystery Store", "Marisa's Magic Store" },
			// 26
			new String[] { "Buy more", "Choose kind", "Break Room", "Change Position", "Change position to the break room could regain energy!" },
			// 27
			new String[] { "Available: ", "day", "permanent" },
			// 28
			new String[] { "Visit Theme Cafe", "Furniture Summon", "Summon 10 times, get 1 summon free", "Summon Once", "Summon 10 Times" },
			// 29
			new String[] { "Use", "Can't use it now" }, };
	/**
	 * Fifteen rows. Rows 8 and 9 are single blanks. Row 10 holds six action captions that overlap
	 * with shop[20] in wording but not in order: "Sell" is 2 here and 3 there. Row 11 takes a
	 * count in {0} inside brackets. Row 14 repeats "Temp" three times, like shop[15].
	 */
	public static String storage[][] = new String[][] {
			// 0
			new String[] { "Storehouse" },
			// 1
			new String[] { "Cafe", "Break Room", "Decorations", "Vend", "Tools", "Employee Fragment" },
			// 2
			new String[] { "Stove", "Cupboard", "Table", "Chair" },
			// 3
			new String[] { "Indoors", "Outdoors" },
			// 4
			new String[] { "Floor", "Wallpaper", "Hangings", "Decorations" },
			// 5
			new String[] { "Take Out", "Shelf", "Vehicle" },
			// 6
			new String[] { "Energy Drink", "Scroll", "Gift Pack", "XP Tome", "Luckycat" },
			// 7
			new String[] { "3 Stars", "4 Stars", "5 Stars" },
			// 8
			new String[] { "" },
			// 9
			new String[] { "" },
			// 10
			new String[] { "Buy", "Unlock", "Sell", "Place", "Convert", "Already Have" },

			// 11
			new String[] { "(Includes {0} Puzzle Luckycat[s])" },
			// 12
			new String[] { "Decorations", },
			// 13
			new String[] { "Decorations", "Hangings", "Wallpaper", "Floor", },
			// 14
			new String[] { "Temp", "Temp", "Temp" }, };
	/**
	 * Twenty-five rows. Row 3 lists each sort label twice in adjacent pairs. The entries in row 7
	 * (index 0) and row 17 (index 0) are padded with spaces on both sides. Row 19 has a blank at
	 * 0, so the three position names sit at 1 to 3. Row 20 has twenty-one entries: seven
	 * non-English texts followed by fourteen blanks. Rows 21 to 23 end in a blank, except row 22,
	 * which has five entries.
	 */
	public static String staff[][] = new String[][] {
			// 0
			new String[] { "Employees", "This is my position~", "Current Position" },
			// 1
			new String[] { "By star", "By level", "By quality", "By energy", "By affection", "By character" },
			// 2
			new String[] { "Sell", "Wear" },
			// 3
			new String[] { "By star", "By star", "By level", "By level", "By quality", "By quality" },
			// 4
			new String[] { "Choose training lesson", "Begin training" },
			// 5
			new String[] { "Run", "Chop", "Makeup", "Karate", "Sword", "Magic" },
			// 6
			new String[] { "All", "Work", "Rest", "Task", "Free" },
			// 7
			new String[] { "       All       ", "Strategy Complete" },
			// 8
			new String[] { "Convert", "Unlocked", "Converted SP Guests will appear in the raffle~", "View Resources" },
			// 9
			new String[] { "Make sure to consider the interests of the people talking to you~", "Choose a gift to send" },
			// 10
			new String[] { "Favorite foods:" },
			// 11
			new String[] { "This guest has already been unlocked~", "You need to raise their affection first~" },
			// 12
			new String[] { "Not enough energy to train", "Not enough gold to train", "Unknown error, cannot train" },
			// 13
			new String[] { "You've found {0}" },
			// 14
			new String[] { "Raise their affection to convert employees with more stars", "Convert", "Converted", "Convert to employee" },
			// 15
			new String[] { "I want to add/correct【{0}】's  character info~" },
			// 16
			new String[] { "Nickname:", "Voice actor:", "Gender:", "Age:", "Birthday:", "Sign:", "Height:", "Weight:", "Measurements:", "Blood Type:", "Personality:", "School:", "Interests/hobbies",
					"Favorite foods:", "Introduction:" },
			// 17
			new String[] { "       All       ", "Strategy Complete", "Mysterious Customers" },
			// 18
			new String[] { "Change Skill", "Change Skill", "Position:", "Stop", "", "", "", "", "", "" },
			// 19
			new String[] { "", "Chef", "Waiter", "Entertainer" },
			// 20
			new String[] { "技能1", "技能2", "技能3", "技能4", "技能5", "技能6", "技能7", "", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			// 21
			new String[] { "Positive Probability", "Talent Skill", "Attribute Skill", "" },
			// 22
			new String[] { "Positive Probability", "Combo Probability", "Move Speed", "Talent Skill", "Attribute Skill" },
			// 23
			new String[] { "Enter Probability ", "Talent Skill", "Attribute Skill", "" },
			// 24
			new String[] { "Get Tips " }, };
	/**
	 * Three rows. Row 2, index 1 takes a name in {0} inside 【】 brackets, and the row ends in a
	 * blank at index 2.
	 */
	public static String shot[][] = new String[][] {
			// 0
			new String[] { "Camera" },
			// 1
			new String[] { "Share", "Enter your message here" },
			// 2
			new String[] { "Leave a message~", "You've photographed【{0}】! Click anywhere to save it.", "" }, };

	/**
	 * Four rows. Row 0 has "Summon Once" at both 0 and 1. Row 1, index 2 is two literals joined
	 * into one string, takes the summoned name in {0}, and ends in a face drawn with symbols. Row
	 * 2 describes four summon tiers in rising order. Row 3 takes a time text in {0} in its first
	 * two entries.
	 */
	public static String[][] roll = new String[][] {
			// 0
			new String[] { "Summon Once", "Summon Once", "Summon 10 Times", "Summon 10 times, get 1 summon free!", "Normal Summon", "High Summon", "High summon always produces 3 star or bettter results!",
					"Summon Again", "“Summon 10 Times” will get 5 star character for sure!" },
			// 1
			new String[] { "OK", "Share",
					"Check it, I summoned {0}  in \"Moe Girl Cafe 2\"! If you pick up the game now, I can share some of my progress with you~" + " What are you waiting for? ヾ(*Ő౪Ő*)",
					"Screencapping...", "Star(s)", "Lot's of new characters!" },
			// 2
			new String[] { "2D deed summoning. You can spend gold on a deed, but the results will be suboptimal.", "High level 2D Summoning! Spend a few diamonds for much better results!",
					"Superior 2D Summoning! Spend diamonds to sign an eternal contract for  superior results!", "Spirit plane 2D Summoning " + "Spend diamonds to sign an soul contract for the best results!" },
			// 3
			new String[] { "Get a free chance after {0}", "Free after {0}", "You can try one free summoning", "Free Summon" }, };

	/**
	 * Five small rows. Row 3 holds four sort labels that match the first four of staff[1]. Row 4
	 * is the single level prefix "Lv.".
	 */
	public static String combine[][] = new String[][] {
		// 0
		new String[] { "Combine" },
		// 1
		new String[] { "Change", "Start", "Needed Employees", "Select Employee" },
		// 2
		new String[] { "OK", "Choose which card to combine", "Combine" },
		// 3
		new String[] { "By star", "By level", "By quality", "By energy" },
		// 4
		new String[] { "Lv." }, }; 

	/**
	 * Seven rows; the first row has no index comment. Row 1 has fifteen entries, the last three
	 * blank. Index 4 takes a dish name, and index 9 "Remaining " ends in a space. Row 3 lists the
	 * five cuisines in an order different from menuTypeName. Row 5 has ten entries ending in three
	 * blanks. Row 6, index 4 puts a dish name after "The dark".
	 */
	public static String[][] dish = new String[][] {
			new String[] { "Dish upgrade", "Menu" },
			// 1
			new String[] { "Research", "Learn", "Speed Up", "Level cap reached", "Congratulations, you unlocked {0}", "Research", "#514a44 haven't researched this dish", "Not enough ingredients!",
					"Not enough energy!", "Remaining ", "Researching...", "No free stoves!", "", "", "", },
			// 2
			new String[] { "Culinary Innovation", "OK" },
			// 3
			new String[] { "Japanese Cuisine", "Western Cuisine", "Chinese Cuisine", "Sweets", "Drinks" },
			// 4
			new String[] { "You must unlock this dish!", "Not enough XP!", "Dish info error, please re-login~", "Employee info error, please re-login!", "Not enough energy~",
					"Dish upgrade failed, parameter error" },
			// 5
			new String[] { "Select ingredients", "Add Ingredient", "Success rate:", "Research", "Change", "Ingredients", "SP Ingredients", "", "", "", },
			// 6
			new String[] { "Dark ingredients", "A black something or other...", "Grueling...", "Phew...", "The dark {0}" }, };

	/**
	 * Three rows: two report labels, a two-entry welcome message, and a lone "OK".
	 */
	public static String[][] offline = new String[][] { new String[] { "Dishes Sold", "Income" }, new String[] { "Here's a report on your income when you were away!", "Welcome back!" }, new String[] { "OK" }, };
	/**
	 * Two rows: three unlock labels and a lone "OK".
	 */
	public static String[][] levelup = new String[][] { new String[] { "Item Unlocked", "Dish Unlocked", "Upgrade Reward" }, new String[] { "OK" } };

	/**
	 * Twenty-four rows. Row 5, indexes 1 and 4 take a VIP level in {0}. Row 8 reorders its slots:
	 * with A, B, C and D, "{1}/{2}/{0}   {3}" gives "B/C/A   D". Row 13 has sixteen perk lines;
	 * index 5 takes {0} and {1}, and index 11 is only the token and mark. Row 14 has thirty
	 * entries, 0 to 22 text and the last seven blank. Row 18 asks for a four-character code at
	 * index 6.
	 */
	public static String[][] infos = new String[][] {
			// 0
			new String[] { "Player Info", "Friend Info" },
			// 1
			new String[] { "Profile", "Comments", "VIP", "Settings" },
			// 2
			new String[] { "Visits Today", "Follow", "Fans", "Send Flowers", "Cancel follow", "Recent Visitors", "Private", "Like", "Dislike", "Change Group", },
			// 3
			new String[] { "Profile", "Comments", },
			// 4
			new String[] { "Random", "Search", "Invite", },
			// 5
			new String[] { "Charge", "Claim VIP{0} Gift", "Charge again", "to achieve", "Check VIP{0}", "Max VIP rank reached", "Gift Claimed", "Haven't reached this VIP level" },
			// 6
			new String[] { "Enter your new nickname:", "Enter your tagline:", },
			// 7
			new String[] { "Enter player nickname:" },
			// 8
			new String[] { "{1}/{2}/{0}   {3}" },
			// 9
			new String[] { "Delete", "Send", "Tap to play", "Block", "Report", "Reply", },
			// 10
			new String[] { "Pictures", "Use", "Edit", "Delete", "Random", },
			// 11
			new String[] { "Follow this person", "Cancel follow", },
			// 12
			new String[] { "Profile", "Visit", "Approve" },
			// 13
			new String[] { "#bf913b※#ff2c45 Includes all of VIP {0}'s privileges", "#bf913b※ Can get #ff2c45 VIP {0} #bf913b gift pack", "#bf913b※ Can upload #ff2c45 an action avatar",
					"#bf913b※ Can send high level scrolling comments", "#bf913b※ The cafe's pop cap will increase by #ff2c45{0}#bf913b", "#bf913b※ Follow limit has increased by #ff2c45{0}#bf913b(total {1})",
					"#bf913b※ Daily work application limit increase to #ff2c45{0}#bf913b", "#bf913b※ Daily borrowing limit increase to #ff2c45{0}#bf913b",
					"#bf913b※ Can send extra #ff2c45{0}#bf913b free roses per day", "#bf913b※ Daily first login gets you #ff2c45{0}#bf913b PartyTime Pts",
					"#bf913b※ Get an extra #ff2c45{0}#bf913b daily roulette chances", "#bf913b※", "#bf913b※Get #ff2c45LALA#bf913b, and unlimited goods",
					"#bf913b※All goods in marisa store will get #ff2c4520% off#bf913b", "#bf913b※Can water 30#ff2c45+{0}#bf913b flowers everyday", "#bf913b※Assistant will help you feedback water everyday", },
			// 14
			new String[] { "BGM", "SFX", "Comments", "End Advertising", "Food sold out", "Enenrgy full", "Cooking finished", "Research finished", "Push notification settings", "Other settings", "Forums", "QQ Group",
					"Exchange code", "Feedback", "Log out", "Share pics", "Graphics", "AntiAlias", "Double buffering", "About us", "Facebook page", "Rate us", "Weather", "", "", "", "", "", "", "" },
			// 15
			new String[] { "Enter exchange code:" },
			// 16
			new String[] { "Nickname", "Gender", "Enter a nickname", "OK", "Enter a nickname" },
			// 17
			new String[] { "Join group", "Active", "Full", "Closed", "Can't join this QQ group, try searching the grou[ manually by its group number" },
			// 18
			new String[] { "Shop name", "Enter a cafe name", "OK", "Enter a cafe name", "Enter a phone number", "Enter a valid phone number", "Enter confirmation code (4 characters)", "Bound mobile number!",
					"Wrong confirmation code", "Phone number:", "Confirmation code:", "Send", "Quit spamming", "Linked social media account!", "Linked game account!" },
			// 19
			new String[] { "#444444 I'm #ff5858", "#444444 I'm waiting for you in the #3d9ee2 Moe Girl Cafe 2#444444 senpai O(∩_∩)O~", "#444444 Use code #ff5858{0}#444444 for a nice gift!" },
			// 20
			new String[] { "Player QQ group", "Personal Profile Settings", "Bind mobile number", "Change Password", "Change mobile number", "Please bind mobile number first!" },
			// 21
			new String[] { "Language settings:", "Bind account:", "Connect", "Bind account", "Link Google+", "Bind mobile number:" },
			// 22
			new String[] { "Family Info", "Settings", },
			// 23
			new String[] { "Character Display" } };
	/**
	 * 121 rows. The comments label rows only up to 49, so later rows are found by counting: the
	 * report prompt, which has a fourth "reason" entry, is 101, and the final row, with a blank
	 * message, is 120. Most rows are a message followed by two captions. Row 3 holds four entries,
	 * ending in "$". Row 9 holds seven reward texts, the last one generic. Row 30's "#ff00001" is
	 * the token #ff0000 followed by the number 1, and the same split applies to "#ff000020" and
	 * "#ff0000200" further down.
	 */
	public static String common[][] = new String[][] {
			// 0
			new String[] { "Tip" },
			// 1
			new String[] { "OK", "Cancel" },
			// 2
			new String[] { "Buy", "Buy again", "Sell" },
			// 3
			new String[] { "Do you want to buy {0} {1}(s)?", "Do you want to buy {0} again?", "Do you want to buy {0}?", "$" },
			// 4
			new String[] { "Unlocks at 2 star rank" },
			// 5
			new String[] { "Sync failed, try again?", "Yes", "No" },
			// 6
			new String[] { "Unstable connection, can't contact server!", "Wait", "Relogin" },
			// 7
			new String[] { "There are still dishes on your stove, if you contine they'll be discarded. Continue?", "Yes", "No" },
			// 8
			new String[] { "There are still unsold dishes in your display case, they'll be discarded if you continue. Continue?", "Yes", "No" },
			// 9
			new String[] { "Get {0} Gold", "Get {0} Diamonds", "Get {0} Friendship", "Get {0} Popularity", "Get {0} EXP", "Get {0} Social Score", "Get {0}" },
			// 10
			new String[] { "Your chef is still cooking. If you continue, the food being cooked will be discarded. Continue?", "Yes",
					"No"
			},
			
			// 11
			new String[] { "Not enough energy to cook", "Add Energy", "I know", },
			// 12
			new String[] { "Spend #ff0000{2} diamonds #0082ca to upgrade the max employee roster spaces#000000? Storage limit will go from #ff0000{0}#000000 to #ff0000{1}#000000.",
					"Yes", "No"
			},
			// 13
			new String[] { "Spend #ff0000{2} diamonds #000000 to upgrade your storage limit? Storage limit will go from #ff0000{0}#000000 to #ff0000{1}#000000.", "Yes", "No" },
			// 14
			new String[] { "Spend #ff0000{2} diamonds #000000 to upgrade item storage limit? Storage limit will go from #ff0000{0}#000000 to #ff0000{1}#000000.", "Yes", "No" },
			// 15
			new String[] { "The roster is full! Spend #ff0000{2} diamonds #000000 to upgrade the max employee roster spaces? Storage limit will go from #ff0000{0}#000000 to #ff0000{1}#000000.", "Upgrade",
					"Cancel" },
			// 16
			new String[] { "Not enough storage space! Spend #ff0000{2} diamonds #000000 to upgrade your storage limit? Storage limit will go from #ff0000{0}#000000 to #ff0000{1}#000000.", "Upgrade",
					"Cancel" },
			// 17
			new String[] { "Not enough item storage space! Spend #ff0000{2} diamonds #000000 to upgrade item storage limit? Storage limit will go from #ff0000{0}#000000 to #ff0000{1}#000000.", "Upgrade",
					"Cancel" }, // 18
			new String[] { "Can't contact server, try again.", "OK", },
			// 19
			new String[] { "This language isn't supported yet, coming soon!", "OK" },
			// 20
			new String[] { "Spend #ff0000{0} diamonds #000000 to instantly finish this dish?", "Yes", "No" },
			// 21
			new String[] { "Discard these dishes?", "Yes", "No" },
			// 22
			new String[] { "Can choose: {0}", "OK", "Auto-choose" },
			// 23
			new String[] { "Not enough diamonds, charge?", "Yes", "No" },
			// 24
			new String[] { "Spend #ff0000{0} diamonds #000000 to instantly sell all dishes? You will get #ff0000{1} gold.", "Yes", "No" },
			// 25
			new String[] { "Reward unclaimed, do you still want to delete this mail?", "Yes", "No" },
			// 26
			new String[] { "Change existing takeout window?", "Yes", "No" },
			// 27
			new String[] { "Spend #ff0000{0} diamonds #000000 to instantly finish this upgrade?", "Yes", "No" },
			// 28
			new String[] { "Spend #ff0000{0} diamonds #000000 to buy #ff0000{1}#000000 flower(s) to send to your friend {2}", "Yes", "No" },
			// 29
			new String[] { "Unlocked these items", "OK" },
			// 30
			new String[] { "Send #ff00001 #000000 flower to your friend {0} for free", "Yes", "No" },
			// 31
			new String[] { "Spend #ff0000{0} diamonds #000000 to instantly finish advertising?", "Yes", "No" },
			// 32
			new String[] { "Unlocked a new advertising region!", "OK" },
			// 33
			new String[] { "Send #ff0000【{0}】", "Yes", "No" },
			// 34
			new String[] { "This user is still online, probably wasn't logged out properly. Force login?", "Yes", "No" },
			// 35
			new String[] { "Found a lot of gifts!", "OK" },
			// 36
			new String[] { "Warning! Clear all furniture and decorations? Note: removing appliances will cause finished dishes to be lost", "Yes", "No" },
			// 37
			new String[] { "Sell a {0} and gain #ff0000{1}?", "Yes", "No" },
			// 38
			new String[] { "Use {0} employee fragments {2} to exchange for {1}?", "Yes", "No" },
			// 39
			new String[] { "Among the cards to be combined are high star-level or high rarity cards, are you sure?", "Yes", "No" },
			// 40
			new String[] { "You haven't hired anyone, do you want to hire a few?", "Yes", "No" },
			// 41
			new String[] { "Are you sure you want to log out?", "Yes", "No" },
			// 42
			new String[] { "Your chef is currently researching new dishes, doing this will abandon research and the ingredients used. Continue?", "Yes", "No" },
			// 43
			new String[] { "Can't log out normally, force logout?", "Yes", "No" },
			// 44
			new String[] { "Connection unstable, you've been logged out.", "OK" },
			// 45
			new String[] { "Placement failed, try again?", "OK", "Check connection" },
			// 46
			new String[] { "Spend a name change token to change your name?", "Yes", "No" },
			// 47
			new String[] { "Spend a name change token to change your cafe's name?", "Yes", "No" },
			// 48
			new String[] { "No name change tokens, can't change names (name change tokens cane be acquired through check-in events or missions)", "OK", },
			// 49
			new String[] {
					"Note: If your phone has less than 1 gigabyte of free space left, enabling high quality visuals might make the game crash! (If it crashes, uninstall then reinstall the game. This won't affect your save data.) Switch the visual quality back then restart the game.",
					"Yes", "No", },
			new String[] { "Really delete this picture?", "Really", "Nah", },
			new String[] { "The stove is packed, can't place more chefs. Try installing more stoves.", "OK" },
			new String[] { "Can't put more employees on the floor, set some to \"standby\" and try again.", "OK" },
			new String[] { "Great, you captured {0} work scenes, go check them out in your album.", "OK", "Cancel" },
			new String[] { "Not enough ingredients, cannot research. Outside advertising can get you more ingredients.", "Go sell yourself", "I know", },
			new String[] { "This dish has to be acquired through special means, such as achievements, missions, the Mystery Store, and so on.", "OK", },
			new String[] { "This dish is still locked, research it first.", "OK", "Cancel", },
			new String[] { "This account has been suspended due to use violations. Reason: {0}", "OK", "Contact GM" },
			new String[] { "Warning! Reset wallpaper and flooring?", "Yes", "No", },
			new String[] {
					"Note: Phones with more than 2 gigabytes of free space and a weak processor can enable double buffering to increase performance. However, if you have less than 1 gigabyte of available space, enabling double buffering might cause the game to crash. If enabling double buffering causes the game to crash, uninstall then reinstall the game. This won't affect your save data. Turn double buffering off and restart the game.",
					"Yes", "No", },
			new String[] { "Spend #ff0000{0} gold #000000 to exchange for a three star “{1}”?", "Yes", "No", },
			new String[] { "Spend #ff0000{0} diamonds #000000 to exchange for a four star “{1}”?", "Yes", "No", },
			new String[] { "Spend #ff0000{0} diamonds #000000 to exchange for a five star “{1}”?", "Yes", "No", },
			new String[] { "The manager is currently out at a friend's store, cannot quickly check. Call them back to the cafe?", "Yes", "No" },
			new String[] { "You aren't following this person, can't send flowers. Follow them?", "Yes", "No" },
			new String[] { "You have unclaimed temp work prizes. Claim them now?", "Yes", "No" },
			new String[] { "The current version({0}) is too low, the game can't be run. Update to the newest version ({1})?", "Yes", "No" },
			new String[] { "Seems you didn't really capture anything... try again (you can only photograph employees~)", "OK", },
			new String[] { "Abandon this wish?", "Yes", "No", },
			new String[] { "Spend #ff0000{0}#000000 diamonds to buy 【{1}】 and send it to your friend?", "Yes", "No", },
			new String[] { "Spend #ff0000{0} diamonds #000000 to instantly finish research?", "Yes", "No", },
			new String[] { "The rest area is full, send a few employees back to work.", "OK", },
			new String[] { "Your version is too low, please download the newest version.", "OK", },
			new String[] { "Spend #ff0000{0} diamonds #000000 to finish delivery?", "Yes", "No", },
			new String[] { "Delivery orders are unlocked at cafe level 15", "OK", },
			new String[] { "This order requires a special patron to post, go advertise more.", "OK", },
			new String[] { "Spend #ff0000{0} diamonds #000000 to instantly finish delivery?", "Yes", "No", },
			new String[] { "Spend #ff0000{0} diamonds #000000 to unlock this item space?", "Yes", "No", },
			new String[] { "Put {0} {1}(s) into food storage? (Can be retrieved from storage)", "Yes", "No", },
			new String[] { "Spend #ff0000{0}#000000 diamonds to expand food storage? (Storage slots will expand from {1} to {2})", "Yes", "No", },
			new String[] { "Discard this item?", "Yes", "No", },
			new String[] { "Spend #ff0000{0} diamonds #000000 to instantly refresh the market?", "Yes", "No", },
			new String[] { "Login failed, your client has been illegally modified. Download the real client through an official channel. If you have questions, contact us at support@nimbleworks.example", "OK", },
			new String[] { "The market function unlocks at cafe level 18", "OK", },
			new String[] { "The advertising function unlocks at cafe level 25", "OK", },
			new String[] { "The wish function unlocks at cafe level 12", "OK", },
			new String[] { "Less than 100 dishes stored in the store, do you still want to activate Party Time (you might not have any food to sell)?", "Yes", "No" },
			new String[] { "Spend #ff0000{0} diamonds #000000 to buy {1}?", "Yes", "No" },
			new String[] { "Spend #ff0000{0} gold #000000 to buy {1}?", "Yes", "No" },
			new String[] { "You have no game account and aren't bound to social media, you can't make purchases! Make an account, or link to social media?", "Yes", "No" },
			new String[] { "Delete this friend?", "Yes", "No" },
			new String[] { "This dish needs to be unlocked through the achievement “{0}”", "OK" },
			new String[] { "This dish has to be acquired through the Mystery Store.", "OK" },
			new String[] { "This dish has to be acquired through a side mission.", "OK" },
			new String[] { "You need to set up display shelves before you can do this", "OK" },
			new String[] { "Skip the tutorial? If you skip it, you'll have to figure all this stuff out on your own~", "Yes", "No", },
			new String[] { "Idle too long, you must log in again.", "OK" },
			new String[] { "Time to rate the cafe again, are you ready?", "Begin", "Forget it" },
			new String[] { "The send flowers function unlocks at cafe level 10", "OK" },
			new String[] { "The rate function unlocks at cafe level 0", "OK" },
			new String[] { "Block this person?", "Yes", "No" },
			new String[] { "Report this player to our system?", "Yes", "No", "Please provide a reason" },
			new String[] { "The grade function unlocks at cafe level 0", "OK" },
			new String[] { "Remove this name from your blacklist?", "Yes", "No" },
			new String[] { "This social media account has connected to the account:{0}, are you sure you want to change it?", "Yes", "No" },
			new String[] { "Found unconsumed order(s), please click OK to check.", "OK" },
			new String[] { "This function unlocks at cafe level10", "OK" },
			new String[] { "Not enough parking spaces, spend {0} diamonds to unlock one? (Every parking space you unlock will get you 5 extra delivery orders per day, free)", "Unlock parking space", "Buy anyway" },
			new String[] { "Spend {0} diamonds to unlock a parking space?  (Every parking space you unlock will get you 5 extra delivery orders per day, free)", "Yes", "No" },
			new String[] { "Spend #ff0000{0} diamonds #000000 to make up?", "Yes", "No" },
			new String[] { "Found new version, would you like to upgrade from app store?", "Yes", "No" },
			new String[] { "The family function unlocks at cafe level 15", "OK" },
			new String[] { "Spend #ff000020 diamonds#000000 to refresh mystery store?", "Yes", "No" },
			new String[] { "This function unlocks at cafe level {0}", "OK" },
			new String[] { "Do you want to set [{0}] to your favorite employee?(could take to family hall and friends' cafe)", "Yes", "No" },
			new String[] { "Spend #ff0000{0} diamonds #000000 to donate?", "Yes", "No" },
			new String[] { "Spend #ff0000{0} diamonds #000000 to satisfy a desire?", "Yes", "No" },
			new String[] { "Spend #ff0000200 diamonds#000000 to refresh Marisa's magic store?", "Yes", "No" },
			new String[] { "Do you want to harvest the flower?(Will get {0} star {1} {2})", "Yes", "No" },
			new String[] { "Do you want to exchange employee {0}", "Yes", "No" },
			new String[] { "", "Yes", "No" },

	};
	/**
	 * Two entries: the exit question and a note about earning while away.
	 */
	public static String exit[] = new String[] { "Are you sure you want to exit?", "Allow business when I'm away to get more gold" };
	/**
	 * Three rows: two captions, then two label rows of ten entries each, where indexes 4 to 9 are
	 * blank.
	 */
	public static String[][] cafeContest = new String[][] {
			// 0
			new String[] { "Screencap Share", "OK" },
			// 1
			new String[] { "Dish", "Employee", "Cafe", "Total", "", "", "", "", "", "" },
			// 2
			new String[] { "Judge 1", "Judge 2", "Judge 3", "Total Score", "", "", "", "", "", "" }

	};

	/**
	 * Two entries. Index 0 is joined from several literals with "\n" between lines and takes the
	 * version number in {0}. Index 1 is "OK".
	 */
	public static String[] gameInfo = new String[] { "#444444About the game：\n" + "\n" + "Game Name: Moe Girl Cafe 2" + "\n" + "Game Version：{0}" + "\n"
			+ "Moe Girl Cafe, run your dream maid cafe.", "OK", };

	/**
	 * One row of 149 entries. Each "// n" after an entry marks the index of the next one, so
	 * "Upgrade failed" is 9, "Employee energy too low, can't prepare this dish" is 119, "Action
	 * complete" is 129 and "Need more {0}" is 139. Indexes 140 to 148 are blanks. Index 31 takes
	 * three values, a name and two energy numbers, so with A, 40 and 100 it ends "A current energy
	 * 40/100".
	 */
	public static String[][] info = new String[][] {
			// 0
			new String[] { "Not enough gold, please be less poor.", "Not enough diamonds, if you need some you can go charge some.", "Not enough Friendship, interact with your friends more to get more Friendship.", "Select an employee",
					"You have to combine at least one employee", "Combination failed", "Purchased", "Purchase failed", "Upgraded", "Upgrade failed", // 10
					"Still locked~", "Unlock function", "Unlock failed", "Combine finished", "Claimed VIP prize", "Failed to claim VIP prize", "New employee GET", "New employee GET failed",
					"Failed to load mail list", "List load failed", // 20
					"Ranking list load failed", "Dish {0} complete", "Dish {0} upgraded", "Rearrange complete", "Rearrange failed", "Upgraded", "Already bought, can't buy again.", "Dish upgrade failed",
					"Use failed, communication error", "Wardrobe change failed", // 30
					"Wardrobe changed", "Energy charged, {0} current energy {1}/{2}", "Employee limit max, can't summon new employees", "Still locked, can't prepare", "Please choose a chef",
					"Level too low, level up first", "Can't place more stoves", "Can't place more furniture/decorations", "Already wearing these clothes", "No more cupboards", // 40
					"Communication failure, try again", "Energy full, stop charging!", "Division of labor setting failed, try again", "Can't select more employees/ Books, combine and try again.",
					"You still don't have a profile picture~", "Job changed", "Level max reached, further combinations might increase card rarity", "Level and rarity already at max, can't combine further.",
					"No employees at all! Hire a few people.", "Level too low, can't buy at this time.", // 50
					"cafe level too low, upgrade first", "Not enough EXP, keep cooking and working that grind.", "Storage space exceeded!",
					"Dish still locked, you can either upgrade or complete quests to unlock.", "Can't exceed {0} characters", "Advertising level too low, assign more employees to advertising",
					"Choose at least 1 employee", "Haven't unlocked this area, it unlocks at advertising level {0}", "Currently advertising", "Advertising, action impossible", // 60
					"Speed leveling complete, spent {0} diamonds", "Today's free roses have been sent out~", "Deleted", "Enter message content", "Sent", "Communication error, can't update mail status",
					"Your friend canceled their temp work request", "Mail not found, was probably deleted", "Temporarily unable to borrow this employee", "Send failed", // 70
					"Takeout window in use, temporarily cannot change", "Can't visit your own cafe", "Following!", "Temporarily impossible", "Currently visiting this person, choose another friend.",
					"Today's chances to request help have been used up, try again later~", "Today's grade chances have been used up, try again later~", "Already graded today", "Get {0}",
					"Sent {0} flowers to friends", // 80
					"Not enough storage space", "Take any more off and you'll be wearing nothing but an apron!", "Nothing that can be taken off", "Unlocked, got the employee【{0}】", "Energy full, no need to charge",
					"{0} gained {1} EXP", "Not enough Summon Scrolls, see if you can borrow one from a neighbor", "Redeem employee failed", "Insufficient employee fragments, can't redeem",
					"Not enough energy to train", // 90
					"Item sale failed, unknown error", "Quest incomplete, can't claim its reward", "The quest to advertise in {0} is over! ! Go claim your prize (/^ω^)/", "This name is too long...", "Unfollowed!",
					"Some borrowed employees snuck off while you were gone...", "Invalid Exchange Code!", "Exchange Code have been used or not match your condition!",
					"A few employees ran away on the way to the salt mines, disappearing into the crowds...", "Charge to VIP1 and you can activate high-level shitposting!", // 100
					"Mystery Store refresh failed", "Employee roster full!", "Storage slots full!", "Item storage slots full!", "Reached achievement【{0}】", "Make sure to try before you buy~", "No empty stove space",
					"No idle chefs", "Can't visit your own store", "Not enough employee affection, can't make them wear these clothes", "cafe level too low, can't wear these clothes", // 110
					"Can't follow any more people, a higher VIP level lets you follow more people though~",
					"You can only have 3 employees working in your store on loan at a time~",
					"Login complete",
					"Dish complete",
					"You're already borrowing your friends' employees~",
					"It's best to reset the game after changing the language settings, otherwise some weird stuff might happen!",
					"Slow your actions down a bit, you're doing too much at once",
					"My Moe Cafe",
					"The employee training function unlocks at cafe level 16",
					"Employee energy too low, can't prepare this dish", // 120
					"Shop name changed!",
					"You've got mail, go check it",
					"Don't have enough {0}, you can get more through check-in, events, or by completing quests",
					"The manager has already sent too many gifts to {0} today, send more tomorrow~",
					"Voice message recorded",
					"Reach level {0} to unlock the PM function~",
					"Someone has already taken your place~ Refresh your status",
					"This place has already been challenged, try another store",
					"Today's challenge chances have been used up, try again later~",
					"Action complete",// 130
					"Temp work not over, can't claim prize",
					"Today's temp work chances are gone, try again later~",
					"Your bonus has been paid to the mailbox.",
					"Wrong gender, can't wear this",
					"Need more parking place",
					"On delivery, can't change for now.",
					"Password change success!",
					"Password change failed, please try again.",
					"Paint is over.  100 “Dislike” have been cleared up",
					"Need more {0}",  //140
					"", "","", "","",
					"","", "",	"",
					
			}, };

	/**
	 * One row of four entries. Each of the first three has a comment giving its index, and index 3
	 * is blank.
	 */
	public static String[][] payment = new String[][] {
			// 0
			new String[] {
			// 0
					"Charge failed, cannot finish payment.",
					// 1
					"Order confirmation failed, contact our customer service if you have any questions.",
					// 2
					"Recharge complete!", "", } };

	/**
	 * Eleven rows. Row 0 has fourteen messages. In row 1, indexes 0 and 2 hold the same text and
	 * the last two are blank. Row 3 is the only storage-limit row, with blanks at 0, 1 and 5. Rows
	 * 5 to 8 and row 10 are six blanks each. Row 4, index 3 takes an account name in {0}.
	 */
	public static String[][] errorCode = new String[][] {
			// 0
			new String[] { "Unknown error", "Not enough Gold", "Not enough Diamonds", "Parameter error", "Includes unrecognizable characters", "Time sync failed, automatically repaired.", "This device has registered too many accounts", "This function has been disabled",
					"Today's chances have been used up", "Content too long", "No permission.", "Handle too fast, please wait a moment.", "Can't exchange more coins before level 25.", "Time sync failed, please logout and login the game again." },

			// 1
			new String[] { "Login Failed, username or password is incorrect", "This account is suspended, please contact the GM", "Login Failed, username or password is incorrect",
					"Login failed, conflicting login, this user is already online", "", "" },
			// 2
			new String[] { "Couldn't create account, this account exists!", "Couldn't create account, unknown error", "Couldn't create account, activation code expired" },

			new String[] { "", "", "Furniture exceeds storage limit, sell some furniture off", "Items exceed storage limit, sell some items off", "Employees over limit, combine some", "" },

			new String[] { "Already bound a social account", "You already have a game account", "Couldn't retrieve device code", "This social media account is already linked to a game account: {0}",
					"Not available by this version.", "This phone number has already binded to another account, if the message is wrong, please contact us to fix this." },

			new String[] { "", "", "", "", "", "" }, new String[] { "", "", "", "", "", "" }, new String[] { "", "", "", "", "", "" }, new String[] { "", "", "", "", "", "" },
			// 9
			new String[] { "Can't send flower to yourself", "Can't 'like' yourself", "Can't sell dishes to yourself", "Please make more friends, don't create too many accounts", "", "" },

			new String[] { "", "", "", "", "", "" },

	};
	/**
	 * Ten rows. Row 1 has eleven entries, and row 2 has eight, including the EULA caption. Row 3,
	 * index 3 states a 16-character limit in its text and ends with a blank at index 5. Row 5 is
	 * the eleven-step resource loading sequence, with a total size in {0} at index 8. Row 8, index
	 * 0 and index 4 both start with the token #1800ff. Row 9 holds two loading-text variants.
	 */
	public static String[][] cover = new String[][] { new String[] { "Login", "Register" },
			new String[] { "Enter account number", "Enter password", "Login", "Create account", "Forgot password", "Logging in...", "Registering...", "Tap the screen to cancel", "Remember me", "Automatic Login",
					"Please enter again", },
			new String[] { "Account:", "Password:", "Activation code (shared in-group):", "Enter account number", "Enter password", "Enter an activation code", "EULA", "Agree and register" },
			new String[] { "Illegal account number, try again", "Illegal passowrd, try again", "Name contains invalid characters, enter another", "Nickname too long, can't exceed 16 characters",
					"The two passwords don't match, please check", "" }, new String[] { "My account ({0}) was wrongly locked" },
			new String[] { "Internal Version No.:", "Entering the 2nd dimension...", "Connected", "Retrieving resource lists...", "Comparing resources", "Checking resources...", "Downloading resources", "OK",
					"Differing files:(total size {0})", "Unpacking resources...",
					"[The system need to unpack resources when first login game or update exists, please wait.]" },

			new String[] { "Server communication error or unstable connection, restart the game and try again", "OK" }, new String[] { "Resource update complete, please restart the game", "OK" },
			new String[] { "#1800ff■ Includes key resource updates: must update in order to run the game.", "OK", "Cancel", "Exit game",
					"#1800ff■ Includes game content update: after updating, must log in again." },
			new String[] { "Entering the 2nd dimension  (╯‵□′)╯︵┻━┻", "Entering the 2nd dimension  (╯‵□′)╯︵┳━┳" }, };
	/**
	 * Five rows. Row 0, index 1 takes a star count in {0}. Row 1 has four entries, and the last is
	 * a note about picture sources.
	 */
	public static String collection[][] = new String[][] {
			// 0
			new String[] { "Loading...", "Need {0} star cards", "Load failed", },
			// 1
			new String[] { "Save picture", "Set as desktop", "Share", "Character pictures all come from net searches. If you think yours is inappropriate, contact our developers to help you delete it." },
			// 2
			new String[] { "Misprint correction" },
			// 3
			new String[] { "Share topic", "Share content description" },
			// 4
			new String[] { "Haven't collected any pictures" }, };
	/**
	 * Three rows. Row 0, index 0 joins literals that include empty "" pieces, which add nothing,
	 * and takes the invite count in {0}. Row 1 has ten entries, with {0} slots at 1, 6 and 8. Row
	 * 2 is an empty array of length 0.
	 */
	public static String reward[][] = new String[][] {
			// 0
			new String[] { "#5e4c40 Invite some friends to play \"Moe Girl Cafe 2\" with you!" + "" + " you can get handsome rewards~" + "" + " The more people you invite, the better the rewards get!"
					+ "" + " (You've already successfully invited #ff0000{0}#5e4c40 people)", "Your invite code" },
			// 1
			new String[] { "Share", "Invite {0} people", "Enter invite code", "(Can be used before level 20)", "Already used invite code", "Your level is already greater than 20", "and they reach lv.{0}",
					"Visit the friend", "Friend's invite code: {0}", "Invited friends" },

			new String[] {} };
	/**
	 * Six rows. Row 1 takes a friend name and an employee name, and row 2 takes a friend name and
	 * a sent name. Row 3, indexes 4 and 5 take an employee name in 【】 brackets.
	 */
	public static String borrow[][] = new String[][] {
			// 0
			new String[] { "Borrow", "{0} Remaining", "Others are currently accessing", "You are currently accessing", },
			// 1
			new String[] { "Borrow request", "Your friend {0} wants to borrow your employee 【{1}】" },
			// 2
			new String[] { "Applying for temp work", "Your friend {0} wants to send {1} to your store for temp work." },
			// 3
			new String[] { "Cancel application", "Working...", "Dispatch employee", "Borrowed employees will disappear after one use", "Your borrowed employee 【{0}】 went home because they were tired",
					"Your borrowed employee 【{0}】 ran away while you weren't looking" },
			// 4
			new String[] { "OK", "Get Reward" },
			// 5
			new String[] { "Borrow application sent", "Application failed, that employee is already in use" }, };

	/**
	 * Five rows. Row 0, indexes 0 and 1 each take a day count in {0}. Row 2 takes a VIP level and
	 * a gold amount. Row 4 holds three refusal messages.
	 */
	public static String loginReward[][] = new String[][] {
			// 0
			new String[] { "#f9cd82 This month, you've sign-in #ffffff{0}#f9cd82 days", "#615b5b (you can make up #4677f7{0}#615b5b days)", "Daily sign-in reward" },
			// 1
			new String[] { "Check-in", "Make-up" },
			// 2
			new String[] { "VIP {0} gets an extra {1} gold every day" },
			// 3
			new String[] { "Every day, the first time you play, you can check in and get a check in prize. The more check-ins you have per month, the bigger the prizes get. VIP users can get extra, bigger than normal prizes!", "OK" },
			// 4
			new String[] { "This month's check-in calendar is full, can't make any more days up.", "Sorry, you don't have enough stamps~", "You've already checked in today, master~", } };
	/**
	 * Eleven rows. Row 2 has eight slots in two groups of four, each reordered like infos[8]: with
	 * a to h it reads "b / c / a d to f / g / e h". Rows 7 to 10 share the same four-part layout:
	 * a description, a shortage message, a no-chances message and "Get {0} ...". Rows 9 and 10 add
	 * a greeting at index 4.
	 */
	public static String activity[][] = new String[][] {
			// 0
			new String[] { "Join Event", "Get Reward", "Already Claimed", "Hasn't Started", "Finished" },
			// 1
			new String[] { "Daily sign-in reward", "Lucky Roulette", "Daily activity prize", "Play the game for sweet prizes", "Daily free diamond", "Moe Sakura Festival", "Moe Summer Festival", "Family Missions" },
			// 2
			new String[] { "{1} / {2} / {0} {3} to {5} / {6} / {4} {7}" },
			// 3
			new String[] { "This event prize has been claimed.", "This event isn't over yet.", "This event hasn't started.", "This event has already ended." },
			// 4
			new String[] { "#ffffffActivity#00ff00+{0}", "#444444Complete new daily activity quests, activity#4c9d2f+{0}", "#ffffffContribution#00ff00+{0}", "#444444Complete new family daily quests, contribution value#4c9d2f+{0}" },
			// 5
			new String[] { "Unlocks at {0} pts", "OK", "Daily activity big prize" },
			// 6
			new String[] { "Newest Events", "Don't show again today", "Loading event content...", "Exchange Prizes", "Exchange" },
			// 7
			new String[] { "Collect sakura blossoms and exchange them for big prizes", "Not enough Sakura", "No more chances to exchance", "Get {0} blossoms" },
			new String[] { "Collect fireworks and exchange them for big prizes", "Not enough fireworks", "No more chances to exchance", "Get {0} fireworks" },
			new String[] { "Collect candies and exchange them for big prizes", "Not enough candies", "No more chances to exchance", "Get {0} candies", "Trick or Treat!" },
			new String[] { "Collect candies and exchange them for big prizes", "Not enough candies", "No more chances to exchance", "Get {0} candies", "Merry X'mas!" } };
	/**
	 * Three rows: two labels, a lone "Claim", and two refusal messages.
	 */
	public static String achieve[][] = new String[][] { new String[] { "Already have:", "Achievement still locked" }, new String[] { "Claim" },
			new String[] { "Achievement still not finished.", "This achievement reward has been claimed." } };
	/**
	 * Three rows: three labels, one button caption, and three refusal messages.
	 */
	public static String mission[][] = new String[][] {
			// 0
			new String[] { "Claim", "Reward", "Quest reward" },
			// 1
			new String[] { "Check now" },
			// 2
			new String[] { "Quest incomplete.", "This quest reward has been claimed.", "This quest is still locked.", } };
	/**
	 * Thirty rows, each a title at index 0 and a body at index 1. Rows 22 to 29 are blank pairs.
	 * Rows 3 and 10 to 14 share the same body text and differ only in the title. Rows 17 and 19
	 * carry a {0} slot in the title only. Row 15's body states a limit of five help requests a day
	 * in its text.
	 */
	public static String tips[][] = new String[][] {
			// 0
			new String[] { "Talents/skills", "Some employees have talents or skills that have a chance to activate while they work." },
			// 1
			new String[] { "Talent: Speed up", "Waiters have a chance to trigger \"speed up\", hastening their travel to the target location." },
			// 2
			new String[] { "Talent: Seduction", "Receptionists have a chance to trigger \"seduction\", creating a higher chance for customers to enter the store and spend money." },
			// 3
			new String[] { "Talent: Japanese Food", "Chefs have a chance to trigger \"flawless dish\", which will cause customers to leave good reviews." },
			// 4
			new String[] { "Ninja Arts",
					"Activates when the \"Service\" attribute reaches 200: Waiters have a chance to trigger \"Ninja Arts\", causing instant movement to a target location.", },
			// 5
			new String[] { "Double Dishes Skill", "Activates when the \"Cooking\" attribute reaches 200: Chefs have a chance to cook twice the normal amount of food when cooking." },
			// 6
			new String[] { "Grand Summoning Skill", "Activates when the \"Charm\" attribute reaches 200: Receptionists have a chance to summon customers to the cafe." },
			// 7
			new String[] { "Service", "A serviceperson's main attribute, besides reaction speed, is work attitude. This affects speed and ratings" },
			// 8
			new String[] { "Cookery", "Chefs' main attributes all lie with cooking, and affect patrons' ratings" },
			// 9
			new String[] { "Charm", "Receptionists' internal attributes are even more important than their external ones. This affects customer attraction rates" },
			// 10
			new String[] { "Talent: Chinese Food", "Chefs have a chance to trigger \"flawless dish\", which will cause customers to leave good reviews." },
			// 11
			new String[] { "Talent: Western Food", "Chefs have a chance to trigger \"flawless dish\", which will cause customers to leave good reviews." },
			// 12
			new String[] { "Talent: Sweets", "Chefs have a chance to trigger \"flawless dish\", which will cause customers to leave good reviews." },
			// 13
			new String[] { "Talent: Drinks", "Chefs have a chance to trigger \"flawless dish\", which will cause customers to leave good reviews." },
			// 14
			new String[] { "Talent: Ultimate Master", "Chefs have a chance to trigger \"flawless dish\", which will cause customers to leave good reviews." },
			// 15
			new String[] { "Daily help request amount",
					"You can't bother people incessantly... You can only ask for help 5 times a day. If you exceed that amount, I hope you can handle the rest of the work on your own." },
			// 16
			new String[] { "Order completion time", "If the order still isn't finished once the countdown is up, you can't get the prize in the end~" },
			// 17
			new String[] { "Cafe EXP {0}",
					"Cafe EXP can be gained through cooking, advertising, and sending orders. As cafe EXP increases, you'll unlock more features.", },
			// 18
			new String[] { "cafe Evaluation", "Every now and then, you can enter a \"Moe Girl Cafe Evaluation Competition\". Having the highest evaluation score will get you a nice prize." },
			// 19
			new String[] { "Family EXP {0}", "Family EXP can be gained through activities. As family EXP increases, you'll unlock more features.", },
			// 20
			new String[] { "Family Weekly Activity",
					"Family Weekly activity represents the degree of participation of family members, try to get a higher degree of activity ranking ~", },
			// 21
			new String[] { "Intimacy", "Intimacy increases through communicating with your friend. Friendship can be collected automatically when it is full." },
			// 22
			new String[] { "", "" },
			// 23
			new String[] { "", "" },
			// 24
			new String[] { "", "" },
			// 25
			new String[] { "", "" },
			// 26
			new String[] { "", "" },
			// 27
			new String[] { "", "" },
			// 28
			new String[] { "", "" },
			// 29
			new String[] { "", "" }, };
	/**
	 * One entry, so index 0 is the only valid position.
	 */
	public static String[] tucao = new String[] { "Huh? Too bad there's not enough.... m-money... don't mind me~╥﹏╥ " };

	/**
	 * Five rows of non-English text, holding 2, 8, 8, 8 and 4 entries. Rows 1, 2 and 3 each hold
	 * eight entries in the same order, so index i in one of these rows refers to the same account
	 * source in the other two. Row 4 holds four labels.
	 */
	public static String[][] bindAccount = new String[][] {
			// 0
			new String[] { "查找中...", "溫馨提示：管道帳號綁定後就可以使用官方伺服器登錄了哦（原管道帳號仍然可以登錄）" },
			// 1
			new String[] { "發現小米帳號：", "發現百度帳號：", "發現360帳號：", "發現九遊帳號：", "發現騰訊帳號：", "發現VIVO帳號：", "發現華為帳號：", "發現其他管道帳號：" },
			// 2
			new String[] { "已綁定小米帳號", "已綁定百度帳號", "已綁定360帳號", "已綁定九遊帳號", "已綁定騰訊帳號", "已綁定VIVO帳號", "已綁定華為帳號", "已綁定其他管道帳號" },
			// 3
			new String[] { "未發現小米帳號", "未發現百度帳號", "未發現360帳號", "未發現九遊帳號", "未發現騰訊帳號", "未發現VIVO帳號", "未發現華為帳號", "未發現其他管道帳號" },
			// 4
			new String[] { "角色名：", "餐廳等級：", "餐廳名：", "綁定帳號" } };

	/**
	 * Three rows. Row 0 is a long word list, row 1 holds three separators (".", a space and "·"),
	 * and row 2 is a list of given names. Both word lists contain repeats, such as "Dazzling" and
	 * "Death" in row 0 and "Samuel" three times in row 2, so each row's length is larger than its
	 * number of distinct words.
	 */
	public static String[][] nameList = new String[][] { new String[] { "Onslaught", "Abnormal", "Adorable", "Adorkable", "Airu", "Akihabara", "Alcarin", "Alien", "Ambition", "Apostle", "Arrogant",
			"Attack", "Beats", "Block", "Blood", "Blood.", "Bloody", "Blue", "Boundary", "Bracer", "Burst", "Capcom", "Carollo", "Chaos", "Chinjufu", "Convictio", "Critical", "Dating", "Dawn", "Dazzling", "Dazzling",
			"Deadly", "Death", "Death", "Demacia", "Demon", "Depressed", "Dimension", "Dog", "Dollars", "Dungeons", "Endness", "Erudite", "Eruta", "Eternal", "EVA", "Exorcist", "Feise", "Fernanda", "Fire", "Flame",
			"Flash", "Flash", "Flight", "Freya", "Frozen", "Fucking", "Future", "Gakuen", "Gay", "Gay", "Geass", "Gevjon", "Gibbons", "Glory", "Gods", "Gold", "Grace", "Hercules", "Hidden", "Holy", "Huajia", "Hysteria",
			"Infinite", "Ingenuity", "Innocent", "Iphone", "Jagged", "June", "Jurassic", "Kampfer", "Konami", "Krol", "Lagrange", "Leibel", "Lilith", "Lily", "Loki", "Lolita", "LuckyCat", "Magee", "Magic", "Maria", "Mario",
			"Medusa", "Meikong", "Meow.", "Meruru", "Miko", "Mohican", "Monkfish", "Monsters", "Moron", "Mummy", "Museum", "Namco", "Neighbor", "NERV", "Norma", "North", "Nose", "Nuclear", "Nugget", "Nyanpire", "Obsidian",
			"Odin", "Oedipus", "Off-Line", "Onion", "Optima", "Orlean", "Otaku", "Pandora", "Pasta", "Peerless", "Pharaoh", "Picacho", "Picasso", "Pitaya", "Plato", "Pluto", "Poi", "Poodle", "Popcorn", "Prism", "Prpr",
			"Psyduck", "Puff", "Pupil", "Pure", "Raccoon", "Rage", "Rainbow", "Raven", "Red", "Refuge", "Rippa", "Roller", "Rotation", "Sacred", "SAO", "Seraph", "Sergeant", "Sewer", "Sherlock", "Sherlock", "Shocking",
			"Shy", "Sister", "Slug", "Smart", "Snorlax", "Soft", "Solomon", "SOS", "Soul", "State", "Stealth", "Stigmata", "Subtly", "Suihua", "Surface", "Sword", "Sybylla", "Taiyaki", "Takoyaki", "Tempura", "Tien",
			"Tiramisu", "Tokiwadai", "Torii", "Troubled", "Tsundere", "Twist", "Tyranny", "UMA", "Uranus", "Venus", "Wail", "Wayward", "White", "Wormhole", "Xiongben", "Yoshihara", "Zelda", "Zombie", },
			new String[] { ".", " ", "·", },
			new String[] { "Aaron", "Abel", "Abelard", "Abraham", "Adam", "Adrian", "Alva", "Alex", "Alexander", "Alexander", "Alan", "Eilian", "Allan", "Ailin", "Albert", "Alfred", "Andrew", "Andy", "Andrew", "Angus",
					"Anthony", "Arthur", "Austin", "Ben", "Ben", "Benson", "Bill", "Bob", "Brandon", "Brant", "Brent", "Brian", "Bruce", "Carl", "Cary", "Caspar", "Charles", "Cheney", "Chris", "Christian", "Christopher",
					"Christian", "Christopher", "Colin", "Cosmo", "Daniel", "Dennis", "Derek", "Donald", "Douglas", "David", "Denny", "Edgar", "Edward", "Edwin", "Elliott", "Elvis", "Eric", "Frederick", "Evan", "Francis",
					"Frank", "Francis", "Franklin", "Franklin", "Fred", "Gabriel", "Gaby", "Gabriel", "Garfield", "Gary", "Gavin", "George", "Gino", "Glen", "Glendon", "Harrison", "Hugo", "Hunk", "Howard", "Henry",
					"Ignativs", "Ignace", "Ignatz", "Ivan", "Isaac", "Jack", "Jackson", "Jacob", "James", "Jacob", "Jason", "Jeffery", "Jerome", "Jerry", "Gerald", "Jeremiah", "Jerome", "Jesse", "Jim", "James", "Jimmy",
					"James", "Joe", "Joseph", "John", "Johnny", "Joseph", "Joshua", "Justin", "Keith", "Ken", "Ken", "Kenneth", "Kenny", "Kenneth", "Kevin", "Lance", "Larry", "Lawrence", "Laurent", "Lawrence", "Leander",
					"Lee", "Leo", "Leander", "Leonard", "Leopold", "Leonard", "Leopold", "Loren", "Lauren", "Lori", "Lorry", "Lorin", "Luke", "Marcus", "Marcy", "Mark", "Marks", "Mars", "Martin", "Matthew", "Michael", "Mike",
					"Neil", "Nicholas", "Oliver", "Oscar", "Paul", "Patrick", "Peter", "Philip", "Phoebe", "Quentin", "Randall", "Randal", "Randolph", "Randy", "Randall", "Randolph", "Reed", "Rex", "Richard", "Richie",
					"Rick", "Ricky", "Ritchie", "Robert", "Robin", "Robert", "Robinson", "Robinson", "Rock", "Roger", "Roy", "Ryan", "Sam", "Samson", "Samuel", "Sammy", "Samson", "Samuel", "Samuel", "Scott", "Sean", "John",
					"Shawn", "Sean", "Sidney", "Simon", "Solomon", "Spark", "Spencer", "Spike", "Stanley", "Steven", "Stephen", "Stuart", "Terence", "Terry", "Terence", "Timothy", "Tommy", "Thomas", "Tom", "Thomas", "Thomas",
					"Tony", "Anthony", "Tyler", "Van", "Vern", "Vernon", "Vernon", "Vincent", "Warren", "Wesley", "William", }, };
	/**
	 * Thirty-six rows, with comments labelling only some of them; counting positions, the energy
	 * drink, XP book and training rows are 24 to 26. Adjacent literals joined with + form one
	 * entry with no space between them, so row 7, index 2 is "EliteMember" and row 8, index 5 is
	 * "FamilyDonation". Row 6, index 5 takes a name between colour tokens. Row 35, index 10
	 * reverses its slots: with A and B, "({1},{0})" gives "(B,A)".
	 */
	public static String[][] family = new String[][] {
			// 0
			new String[] { "Search", "Create a Family", "Entercontent", "Ranking", "Application Conditions", "Cafe Level", "VIP Level", "Family Title", "Edit", "Must be level {0} to create a family",
					"level deficiency", "Family Facilities Upgrade", "Contribution:", "Must be level {0}", "Plesent is preparing, please wait for a moument", "Click", "check" },
			
			// 1
			new String[] { "Family Announcement: ", "Full", "Visit", "+Apply", "Cancel application" },
			new String[] { "Family Name", "Tap to Enter", "Conflicting Family Name", "Creat", "Upload" },

			new String[] { "Family Profile", "Setting" },
			// 4
			new String[] { "Level", "Family Announcement", "MemberCount", "FamilyActivity", "Family Ranking" },
			// 5
			new String[] { "Leader", "Vice", "Elite", "Member" },
			// 6
			new String[] { "Total", "Weekly", "Authority", "Leave", "Dissolve", "Kick #d72020{0}#ffffff?", "Name #d72020{0}#000000 as the Vice Leader?", "Remove #d72020{0}#000000 from the Vice Leader position? " },

			new String[] { "Authority Settings", "Set as Vice Leader", "Elite" + "Member", "Normal" + "Member", "Kick", "Cancel Vice Leader", "Can't set more Vice Leader" },
			new String[] { "Family Wishes", "Wishing Well Level", "Upgrade", "Make Wish", "Donate", "Family" + "Donation", "Donation" + "Complete", "Donation Limit Reached", "Not Enough Donation Chances", "Set Wish Notifications", "Donate once per day", "Active at VIP 4", "Not Enough Chances", },
			new String[] { "As you have wished, so it shall be! As the Wishing Well's level increases, the types of prizes and the rarity of items will increase too. Waiting time will also decrease! Come, tell the gods of your deepest desires!",
					"The creation of a family depends on the effort of all its members. Donating to the family will help improve its facilities, increase benefits, and the donation points received through donation can be used to buy all kinds of useful items~",
					"Can wish again in {0}" },
			new String[] { "Complete", "Check now", },
			new String[] { "Family Store", "Free in {0}", "Spend {0} Family contribution to refresh the Family Contribution Store?", "Free Refresh", "Family Contribution too low" },
			new String[] { "Ingredient Base", "Place it in and members can produce ingredients", "Choose an Employee", "Inproduction", "Energy" + "deficiency ", "Produce Ingredient" },
			new String[] { "Application Approved", "Application" + "Rejected", "Family cannot be nameless", "Your application is being processed", "Canceled", },
			new String[] { "Confirm Family Exit（cannot join other family during 24h）？", "Left", "Saved", "Confirm Family Dissolve", "Dissolved", "Double comfirm please." },

			new String[] { "Family Title", "Custom", "Confirm", "Set Family Title", "Titles cannot be longer than 2 kanji", "Tap to Enter", "Title cannot be nothing", "Titles cannot be longer than 4 characters" },

			// 16
			new String[] { "BB", "CV", "CA", "CL", "DD", "SS" },
			// 17
			new String[] { "Ruler", "Diamond", "Platinum", "Gold", "Silver", "Bronze" },
			// 18
			new String[] { "Doctor", "Master", "Bachelor", "HighSchool", "MiddleSchool", "Elementary" },
			// 19
			new String[] { "Legend", "Chatty Kathy", "Active", "Complaiern", "Poster", "Lurker" },
			// 20
			new String[] { "", "", "" },
			// 21
			new String[] { "No Family", "Your Contribution level is too low", "Employee temporarily unusable", "Installation level cannot exceed family level", "Family installations not yet online",
					"Employee energy too low" },

			// 22
			new String[] { "Currently using family production facilities..." },
			// 23
			new String[] { "Production not complete, unable to claim prize", "Choose an Employee" },

			new String[] { "Energy Drink Factory", "Employees in it can produce Energy Drinks", "Choose an Employee", "Tap to claim", "Energy too low", "Produce Energy Drink" },
			new String[] { "XP Cookbook Factory", "Emplyees in it can produce XP Cookbooks", "Choose an Employee", "Tap to claim", "Energy too low", "Produce XP book" },
			new String[] { "Training Base", "Employees in it can increase employee energy", "Choose an Employee", "Training", "Energy too low", "Start Training" },

			new String[] { "Level too low", "Family name already exists", "You've joined this family already", "This player has already joined another family", "This application has been cancelled", "Family is full",
					"You have accepted too many application today." },

			// 28
			new String[] { "Family Hall", "Wishing Well", "Dojo", "", "Family Store", "Ingredient Base", "Energy Drink Factory", "Treasure Thief", "Library", "", "", "Donation Area", },
			// 29
			new String[] { "Wishing Well", "IngredientBase", "Energy Drink Factory", "Library", "Dojo", "DonationArea", "ClothingStore", "RecyclingCenter", "FamilyStore", "Gift Factory", "", },
			// 30
			new String[] { "Upgrading facilities can increase the types and rarity of prizes, as well as reducing wait times.",
					"Upgrading facilities can increase the amount of ingredients produced each time",
					"Upgrading facilities can increase the quality of energy drinks created",
					"Upgrading facilities can increase the quality of XP Cookbooks created",
					"Upgrading facilities can cause better stat growth in employees who participate in training",
					"Upgrading facilities can cause donations to yield more contribution points",
					"Upgrading facilities can increase the kinds of clothing that can be producted",
					"Upgrading facilities can cause breaking down employees to yield more materials",
					"Upgrading facilities can increase the kinds items that can be bought in the store",
					"Upgrading facilities can increase the quality gifts that are produced", "", },
			// 31
			new String[] { "Upgrade", "Family Level too low", "Spend#d72020{0}diamond#000000 to upgrade #d72020【{1}】？", "Max Level", },
			// 32
			new String[] { "Treasure Thief (#{0})", "Play style", "Remain", "Chance", "Swipe a Chest Now", "Waiting for the announcement", "Record", "End" + "countdown", "LuckyOwner", "Participation amount:",
					"Treasure Thief #{0}'s countdown has begun", "Stealing...", "Record", "Lucky Owner ＃{0}: #935024{1}", "You got:", "Rare",
					"You've already participated in this round of Treasure Thief, reopen this interface to refresh your status " },
			// 33
			new String[] { "#c58f3b1. Must ante at least 10 contribution points, and no more than the remaining amount" + " \n#c58f3b2. Each round of Treasure Thief can only be joined once, choose your participation amount carefully"
					+ "\n#c58f3b3. The higher the contribution amount chosen, the greater the chances of winning prizes will be" + " \n#c58f3b4. Once enough progress has been made, after 1 minute the Lucky Manager will be announced"
					+ " \n#c58f3b5. Results will be displayed in 2 minutes, and a new round will begin." },
			new String[] { "You cannot join other families between removed from your family 12h.", "You cannot join other families between left your family 24h" },
			new String[] { "Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat", "Join Time", "Daily Sign-in", "Other Infor ", "({1},{0})", "#1E90FF{0}", "assign", "Do you want to assign Family Leader to#d72020{0}?" },

	};

	/**
	 * Installs these English tables into Lan and then sets the contact label at profile[0][4] from
	 * the argument i. When i is 0 or 3 the label becomes "QQ：", and any other value, for example 1
	 * or −5, gives "Line：". Both labels end in a full-width colon. Because Lan.profile is this
	 * class's profile array, the overwrite also changes EN.profile[0][4], and calling init again
	 * writes the label again based on the new i.
	 */
	public static void init(int i) {
		// The value 2 is written to Lan.TYPE first, before any table is assigned.
		Lan.TYPE = 2;
		// The agreement text is one long constant expression: literals joined with + and "\n".
		// Each heading stands on its own line, and blank lines come from consecutive "\n" pieces.
		// It is assigned to Lan.agreement directly, not built from any table above. It ends with
		// ";" and a final "\n".
		Lan.agreement = "\n" + "Nimbleworks Privacy Policy" + "\n" + "\n" + "TRUSTe online privacy certification" + "\n" + "Welcome to Nimbleworks.  Your privacy is important to us." + "\n"
				+ "Nimbleworks is dedicated to protecting the privacy rights of our users (\"users\" or \"you\").  This Privacy Policy (the “Policy”) describes the ways we collect, store, use, and manage the information, including personal information, that you provide or we collect in connection with our websites, including www.nimbleworks.example (the “Sites”) or any Nimbleworks game provided on a mobile platform (for example, iOS and Android)(collectively, the \"Service\").  Please note that the scope of this Policy is limited to information collected or received by Nimbleworks through your use of the Service.  Nimbleworks is not responsible for the actions of third party people or companies, the content of their sites, the use of information you provide to them, or any products or services they may offer.  Any link to those sites does not constitute our sponsorship of, or affiliation with, those people or companies." + "\n"
				+ "By using the Service, you are expressing your agreement to this Policy and the processing of your data, including your personal information, in the manner provided in this Policy.  If you do not agree to these terms, please do not use the Service." + "\n"
				+ "If you have questions or concerns about our privacy policy or practices, please contact us at support@nimbleworks.example. " + "\n" + "\n" + "Information Collection and Use" + "\n" + "Nimbleworks collects information as described below.  Nimbleworks’ primary goals in collecting and using information is to create your account, provide Services to you, improve our Service, contact you, conduct research and create reports for internal use.  We store information on servers located in the United States via Amazon Web Services and may store information on servers and equipment in other countries." + "\n"
				+ "In order to use your community forum, you must register and provide a username, password and email address. " + "\n"
				+ "If you wish to submit a resume, we provide you the option to upload it to the site and we collect your name, email address and mobile telephone number.  We use this information to contact you regarding setting up an interview or to determine if you are qualified for the position in which you applied." + "\n" + "Nimbleworks’ Sites" + "\n"
				+ "While you are browsing Nimbleworks' Sites, your computer’s operating system, Internet Protocol (IP) address, access times, browser type and language and referring Web site addresses may be logged automatically.  We may use this information to monitor, develop and analyze your use of the Service.  In addition, we may ask you to submit and we may process data that is personal to you, including but not limited to your name, profile photo, gender, age or birthday, links to your profiles on social networking websites and other third party sites, user names and e-mail and mail addresses.  We may use this information to create a user profile and provide you services.  We may use your email address to contact you about your experience with Nimbleworks Sites and notify you about company news and promotions.  Your gender and birthday may be used to analyze user trends and target certain promotions.  Your mail address may be used if we have merchandise or other physical promotional materials that we want to send to you.  If you no longer wish to receive these types of promotional materials, you may opt-out from receiving them at any time by emailing us at support@nimbleworks.example." + "\n" + "\n"
				+ "Forums/Private Messages" + "\n"
				+ "Our Web site offers publicly accessible blogs, private messages, or community forums. You should be aware that any information you provide in these areas may be read, collected, and used by others who access them. To request removal of your personal information from our blog or community forum, contact us at support@nimbleworks.example.  In some cases, we may not be able to remove your personal information, in which case we will let you know if we are unable to do so and why." + "\n"
				+ "If you choose to use Facebook connect to use our blog or community forums, the information you provide is tied to your Facebook account. You will need to contact Facebook directly in order to request removal of personal information from our blog or community forum." + "\n" + "Social Media (Features) and Widgets" + "\n"
				+ "Our Web site includes Social Media Features, such as the Facebook Like button and Widgets, such as the Share this button or interactive mini-programs that run on our site. These Features may collect your IP address, which page you are visiting on our site, and may set a cookie to enable the Feature to function properly. Social Media Features and Widgets are either hosted by a third party or hosted directly on our Site. Your interactions with these Features are governed by the privacy policy of the company providing it." + "\n" + "iOS and Android Platforms" + "\n"
				+ "When you use any of the Nimbleworks games or applications on a mobile platform, we may collect and record certain information such as your unique device ID (persistent / non-persistent), hardware type, media access control (“MAC”) address, international mobile equipment identity (“IMEI”), the version of your operating system (“OS”), your device name, your email address (if you have connected to Facebook or Google+), and your location (based on your Internet Protocol (“IP”) address).  This information is useful to us for troubleshooting and helps us understand usage trends." + "\n"
				+ "We may collect your location based information for the purpose of providing you with the correct version of the application.  We will not share this information with any third party.  If you no longer wish to allow us to track or use this information, you may turn it off at the device level.  Please note, the application may not work properly if we are unable to tell where you are coming from (Country specific)." + "\n"
				+ "In addition, we create a unique user ID to track your use of our Service.  This unique user ID is stored in connection with your profile information to track the Nimbleworks games you are playing." + "\n" + "\n"
				+ "Facebook Connect, Game Center and Google+" + "\n"
				+ "You can log in to our site using sign-in services (“SN Service”) such as Facebook Connect , Apple’s Game Center, or an Open ID provider. These services will authenticate your identity and provide you the option to share certain personal information with us such as your name, email address, and resume to pre-populate our sign up form.  Services like Facebook Connect give you the option to post information about your activities on this Web site to your profile page to share with others within your network.  " + "\n"
				+ "We may collect and record information through the SN Service in accordance with the policies and terms of that SN Service.  The information we collect when you connect your user account to an SN Service may include: (1) your name, (2) your SN Service user identification number and/or user name, (3) locale, city, state and country, (4) sex, (5) birth date, (6) email address, (7) profile picture or its URL, and (8) the SN Service user identification numbers for your friends that are also connected to Nimbleworks’ game(s)." + "\n"
				+ "If you want us to delete the data we receive from Facebook, Game Center or Google+ about you, please contact us at support@nimbleworks.example." + "\n" + "\n" + "Invite a Friend" + "\n"
				+ "Nimbleworks may offer you the opportunity to invite your contacts from a SN Service (such as your Facebook friends) so that those contacts can be located in Nimbleworks games and/or you can invite them to join you in Nimbleworks games.  Such contact information will be used only for the purpose of sending communications to the addressee.  You or the third party may contact us at support@nimbleworks.example to request the removal of this information from our database to the extent Nimbleworks stores any of this information." + "\n" + "\n"
				+ "Customer Service" + "\n"
				+ "We may collect your email address when you contact our customer service group and we may use that email address to contact you about your gaming experience with Nimbleworks games and notify you about company news and promotions. If you no longer wish to receive certain email notifications you may opt-out at any time by following the unsubscribe link located at the bottom of each communication or by emailing us at support@nimbleworks.example." + "\n"
				+ "Push Notifications" + "\n"
				+ "We may occasionally send you push notifications through our mobile applications to send you game updates, high scores and other service related notifications that may be of importance to you.  You may at any time opt-out from receiving these types of communications by turning them off at the device level through your settings." + "\n"
				+ "Game Data Collection" + "\n"
				+ "Whenever you play our games, we collect anonymous data about all of your interactions with the game and with the other players inside the game via server log files.  This information may be associated with your player ID, IP address or device ID for the purpose of providing you our Services and improving them. This data is stored within Amazon Web Services." + "\n" + "\n" + "Other Collection" + "\n"
				+ "We may also acquire information from you through (1) your access and participation in message boards on the Service, (2) your participation in surveys regarding the Service or (3) your participation in a sweepstakes or contest through the Service." + "\n"
				+ "We may provide you the opportunity to participate in a sweepstakes or contest through our Service. If you participate, we will request certain personal information from you.  Participation in these sweepstakes and contests are voluntary and you therefore have a choice whether or not to disclose this information.  The requested information typically includes contact information (such as name and shipping address), and demographic information (such as zip code)." + "\n"
				+ "We use this information to notify winners and award prizes, to monitor traffic or personalize the Service.  We may use a third party service provider to conduct these sweepstakes or contests; that company is prohibited from using your users’ personal information for any other purpose. " + "\n"
				+ "Cookies" + "\n"
				+ "A cookie is a small text file that we transfer to your computer and/or device, to identify a user's computer/device and to \"remember\" things about your visit, such as your preferences or a user name and password.  Information contained in a cookie may be linked to your personal information, such as your user ID, for purposes such as improving the quality of our Service, tailoring recommendations to your interests, and making the Service easier to use.  You can disable cookies at any time, although you may not be able to access or use features of the Service." + "\n"
				+ "We may feature advertisements served by third parties that deliver cookies to your computer/device so the content you access and advertisements you see can be tracked.  Since the third party advertising companies associate your computer/device with a number, they will be able to recognize your computer/device each time they send you an advertisement.  These advertisers may use information about your visits to our Service and third party sites and applications in order to measure advertisement performance and to provide advertisements about goods and services of interest to you. This Policy does not apply to, and we are not responsible for the data collection practices of these third party advertisers, and we encourage you to check their privacy policies to learn more about their use of cookies and other technology." + "\n" + "Clear Gifs (Web Beacons/Web Bugs)" + "\n"
				+ "We employ or our third party tracking utility partner employs a software technology called clear gifs (a.k.a. Web Beacons/Web Bugs), that help us better manage content on our site by informing us what content is effective.  Clear gifs are tiny graphics with a unique identifier, similar in function to cookies, and are used to track the online movements of Web users.  In contrast to cookies, which are stored on a user’s computer hard drive, clear gifs are embedded invisibly on Web pages or e-mails and are about the size of the period at the end of this sentence. We may associate this information with your IP address or device identifier but do not tie the information gathered by clear gifs to our customers’ personal information." + "\n"
				+ "Mobile Analytics" + "\n"
				+ "We use mobile analytics software to allow us to better understand the functionality of our Mobile Software on your device. This software may record information such as how often you use the application, the events that occur within the application, aggregated usage, performance data, and where the application was downloaded from. We do not link the information we store within the analytics software to any personal information you submit within the mobile application." + "\n"
				+ "Third Party Services" + "\n"
				+ "Our services may contain third party tracking tools from our service providers, examples of which include Google Analytics, Flurry and HasOffers. Such third parties may use cookies, APIs, and SDKs in our services to enable them to collect and analyze user information on our behalf. The third parties may have access to information such as your device identifier, MAC address, IMEI, locale (specific location where a given language is spoken), geo-location information, and IP address for the purpose of providing their services under their respective privacy policies. Our privacy policy does not cover the use of tracking tools from third parties.  We do not have access or control over these third parties." + "\n" + " "
				+ "\n"
				+ "Ad Networks" + "\n"
				+ "We may feature advertising within our Service.  The advertisers may collect and use information about you, such as your Service session activity, device identifier, MAC address, IMEI, geo-location information and IP address.  They may use this information to provide advertisements of interest to you. " + "\n"
				+ "In addition, you may see our games advertised in other services.  After clicking on one of these advertisements and installing our game, you will become a user of our Service.  In order to verify the installs, a device identifier may be shared with the advertiser." + "\n" + "\n"
				+ "How We Use Information" + "\n"
				+ "We use information collected through our Service for purposes described in this Policy or disclosed to you in connection with our Service. For example, we may use your information to:" + "\n"
				+ "• create game accounts and allow users to play our games;" + "\n" + "• identify and suggest connections with other Nimbleworks users;" + "\n" + "• operate and improve our Service;" + "\n"
				+ "• understand you and your preferences to enhance your experience and enjoyment using our Service;" + "\n" + "• respond to your comments and questions and provide customer service;" + "\n"
				+ "• provide and deliver products and services you request;" + "\n"
				+ "• send you related information, including confirmations, invoices, technical notices, updates, security alerts, and support and administrative messages;" + "\n"
				+ "• communicate with you about promotions, rewards, upcoming events, and other news about products and services offered by Nimbleworks and our selected partners;" + "\n" + "• enable you to communicate with other users; and" + "\n"
				+ "• link or combine it with other information we get from third parties, to help understand your preferences and provide you with better services." + "\n" + "Disclosure of Your information" + "\n"
				+ "Nimbleworks does not share or sell your personal information except as approved by you or as described below:" + "\n"
				+ "• With your consent, for example, when you agree to our sharing your information with other third parties for their own marketing purposes subject to their separate privacy policies.  If you no longer wish to allow us to share your information with third parties, please contact us at support@nimbleworks.example.  If you no longer wish to receive such communications from third parties, please contact that third party directly." + "\n"
				+ "• Nimbleworks may engage other companies and individuals to perform services on our behalf.  Example of these services include analyzing data and providing customer support.  These agents and service providers may have access to your personal information in connection with the performance of services for Nimbleworks." + "\n"
				+ "• We may release your information as permitted by law, such as to comply with a subpoena, or when we believe that release is appropriate to comply with the law; investigate fraud, respond to a government request, enforce or apply our rights; or protect the rights, property, or safety of us or our users, or others.  This includes exchanging information with other companies and organizations for fraud protection." + "\n"
				+ "• Nimbleworks may share your information in connection with any merger, sale of our assets, or a financing or acquisition of all or a portion of our business to another company.  You will be notified via email and/or notice on our site of any change in ownership or users of your personal information." + "\n"
				+ "• We may share aggregate or anonymous information about you with advertisers, publishers, business partners, sponsors, and other third parties." + "\n" + "\n" + "Changes to the Policy" + "\n"
				+ "We may update this privacy policy to reflect changes to our information practices. If we make any material changes we will notify you by email (sent to the e-mail address specified in your account) or by means of a notice on this Site prior to the change becoming effective. We encourage you to periodically review this page for the latest information on our privacy practices." + "\n"
				+ "\n" + "Security" + "\n"
				+ "Nimbleworks takes reasonable measures to protect your information from unauthorized access or against loss, misuse or alteration by third parties." + "\n"
				+ "Although we make good faith efforts to store the information collected on the Service in a secure operating environment that is not available to the public, we cannot guarantee the absolute security of that information during its transmission or its storage on our systems.  Further, while we attempt to ensure the integrity and security of our network and systems, we cannot guarantee that our security measures will prevent third-party \"hackers\" from illegally obtaining access to this information.  We do not warrant or represent that your information will be protected against, loss, misuse, or alteration by third parties. No method of transmission over the Internet, or method of electronic storage, is 100% secure, however.  Therefore, we cannot guarantee its absolute security." + "\n" + "Access to Personal Information" + "\n"
				+ "If your personal information changes, or if you no longer desire our service, you may correct, update, or delete inaccuracies by making the change within your account settings or by contacting us at support@nimbleworks.example.  We will respond to your access request within 30 days. " + "\n" + "Data Retention" + "\n"
				+ "We will retain your information for as long as your account is active or as needed to provide you services.  If you wish to cancel your account or request that we no longer use your information to provide you services, contact us at support@nimbleworks.example.  We will retain and use your information as necessary to comply with our legal obligations, resolve disputes, and enforce our agreements." + "\n" + "\n" + "Our Policy Regarding Children" + "\n"
				+ "We do not knowingly collect or solicit personal information from anyone under the age of 13 or knowingly allow such persons to use our Service.  If you are under 13, please do not send any information about yourself to us, including your name, address, telephone number, or email address.  No one under the age of 13 may provide any personal information.  In the event that we learn that we have collected personal information from a child under age 13, we will delete that information as quickly as possible.  If you believe that we might have any information from or about a child under the age of 13, please contact us at support@nimbleworks.example." + "\n" + "\n" + "Opting Out of Marketing" + "\n"
				+ "You may opt-out of receiving promotional emails from us by following the instructions in those emails by emailing us at support@nimbleworks.example..  If you opt-out, we may still send you non-promotional emails, such as emails about your accounts or our ongoing business relations." + "\n"
				+ "You may also opt-out of receiving SMS notifications from us, either via SMS or by emailing us at support@nimbleworks.example." + "\n" + "\n" + "International Transfer" + "\n"
				+ "We may transfer information that we collect about you to affiliated entities, or to other third parties across borders and from your country or jurisdiction to other countries or jurisdictions around the world.  If you are located in the European Union or other regions with laws governing data collection and use that may differ from U.S. law, please note that you are transferring information, including personal information, to a country and jurisdiction that does not have the same data protection laws as your jurisdiction, and you consent to the transfer of information to the U.S. and the use and disclosure of information about you, including personal information, as described in this Policy." + "\n" + "\n" + "Contact Information" + "\n"
				+ "If you have any questions about this Policy, please contact us at support@nimbleworks.example.;" + "\n";
		// From here on, each line stores a reference to one array of this class in the Lan field
		// of the same name. No element is copied, so a later write through either name changes the
		// one shared array, as the profile write at the end of init does.
		Lan.connecting = connecting;
		Lan.achieve = achieve;
		Lan.activity = activity;
		Lan.assistant = assistant;
		Lan.borrow = borrow;
		Lan.chat = chat;
		Lan.collection = collection;
		Lan.combine = combine;
		// common is the 121-row confirmation table. Once this line runs, Lan.common[101] is the
		// same row object as common[101], the four-entry report prompt.
		Lan.common = common;
		Lan.connecting = connecting;
		Lan.cover = cover;
		Lan.dish = dish;
		Lan.dressup = dressup;
		Lan.errorCode = errorCode;
		Lan.explore = explore;
		Lan.friends = friends;
		Lan.gameInfo = gameInfo;
		// info is the single-row message table with 149 entries, and infos is the 24-row player
		// and settings table. The names differ by one letter, so swapping them here would install
		// the wrong table without any compile error, since both are String[][].
		Lan.info = info;
		Lan.infos = infos;
		Lan.levelup = levelup;
		Lan.loginReward = loginReward;
		Lan.mail = mail;
		Lan.manager = manager;
		Lan.market = market;
		Lan.mission = mission;
		Lan.offline = offline;
		Lan.packages = packages;
		Lan.payment = payment;
		Lan.person = person;
		// This assignment must come before the contact-label write at the end of init. The write
		// goes through Lan.profile, so it only reaches EN.profile because the two names already
		// refer to the same array.
		Lan.profile = profile;
		Lan.push = push;
		Lan.rank = rank;
		Lan.reward = reward;
		Lan.roll = roll;
		Lan.sendGift = sendGift;
		Lan.shop = shop;
		Lan.shot = shot;
		Lan.staff = staff;
		Lan.storage = storage;
		Lan.takeout = takeout;
		Lan.tips = tips;
		Lan.topup = topup;
		// tucao is a one-dimensional String[] like connecting, menuTypeName, itemName, itemDesc,
		// gameInfo and exit. The rest of the assignments are String[][], so each Lan field must
		// have the matching type for these lines to compile.
		Lan.tucao = tucao;
		Lan.wheel = wheel;
		Lan.wish = wish;
		Lan.menuTypeName = menuTypeName;
		// itemName and itemDesc both have sixty entries, and position i describes the same item in
		// both. Assigning them together keeps Lan.itemName[i] and Lan.itemDesc[i] in step.
		Lan.itemName = itemName;
		Lan.itemDesc = itemDesc;
		Lan.nameList = nameList;
		Lan.cafeContest = cafeContest;
		// The three server tables hold the texts with the most slots, including the seven-slot
		// receipt in serverMails[32] and the three-slot notice in serverSys[1][5].
		Lan.serverMails = serverMails;
		Lan.serverGM = serverGM;
		Lan.serverSys = serverSys;
		Lan.fengNa = fengNa;
		Lan.monthcard = monthcard;
		Lan.exit = exit;
		// bindAccount and family are assigned just like the English tables. bindAccount's five
		// rows of non-English text still go through the same Lan field regardless of language.
		Lan.bindAccount = bindAccount;
		Lan.family = family;
		Lan.social = social;

		// sources 0 and 3 show the QQ contact label, all others show Line
		if (i != 3 && i != 0)
			Lan.profile[0][4] = "Line：";
		else
			Lan.profile[0][4] = "QQ：";
	}
}
