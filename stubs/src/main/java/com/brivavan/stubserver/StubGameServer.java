// Stands in for the real game server: a plain local server for trying the client and for tests.
// It speaks the client's protocol with the project's own cmd classes and serializer.
package com.brivavan.stubserver;

import com.brivavan.engine.util.GZipUtils;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.bean.archive.VisitorListBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ServerDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.TableLoader;
import com.brivavan.moegirlcafe.client.GameClient;
import com.brivavan.moegirlcafe.client.GameClientHelper;
import com.brivavan.moegirlcafe.cmd.Request;
import com.brivavan.moegirlcafe.cmd.Response;
import com.brivavan.moegirlcafe.cmd.logic.GetServerListRequest;
import com.brivavan.moegirlcafe.cmd.logic.GetServerListResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetServerTimeResponse;
import com.brivavan.moegirlcafe.cmd.push.PlayerOfflineResponse;
import com.brivavan.moegirlcafe.cmd.social.VisitRequest;
import com.brivavan.moegirlcafe.cmd.social.VisitResponse;
import com.brivavan.moegirlcafe.cmd.user.LoginRequest;
import com.brivavan.moegirlcafe.cmd.user.LoginResponse;
import com.brivavan.moegirlcafe.cmd.user.RegisterRequest;
import com.brivavan.moegirlcafe.cmd.user.RegisterResponse;
import com.brivavan.moegirlcafe.statics.ProtocalNo;
import com.brivavan.restaurant.Statics;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The stand-in game server. It listens on 127.0.0.1: the game port (system property
 * stubserver.port, 6000 by default) takes the client's framing, a 4-byte length then the gzip
 * bytes of one message; the info port (stubserver.infoPort, the game port + 1 by default)
 * answers the client's /info probe over HTTP. It hands out a server list (101) that points at
 * itself, keeps accounts in memory (register 601, login 600 with the login response's error
 * codes; a guest login makes its account; a forced login pushes PlayerOffline to the session it
 * replaces), tells the time (100), answers a visit (307) to a kept account with that player's
 * data (any other id with the login's ERROR_NO_USER), and answers every other request with its
 * response class, code 0 and the request's msgId.
 * <p>
 * Start: mvn -q exec:java -Dexec.mainClass=com.brivavan.stubserver.StubGameServer
 */
public class StubGameServer {

	public static final String HOST = "127.0.0.1";
	public static final String NAME = "local test server";
	/**
	 * The player limit /info reports.
	 */
	public static final int LIMIT = 500;
	/**
	 * Where the game data tables lie on the class path: one file NAME.bin a table.
	 */
	public static final String TABLE_PATH = "/td/rpg/def/";

	private int port;
	private int infoPort;
	private EventLoopGroup bossGroup;
	private EventLoopGroup workerGroup;
	private Channel serverChannel;
	private HttpServer infoServer;

	private final HashMap<String, Account> accounts = new HashMap<String, Account>();
	private int nextUserId = Statics.START_USER_ID;
	/**
	 * Response class of each message type met so far.
	 */
	private final HashMap<Integer, Class<? extends Response>> responseClasses = new HashMap<Integer, Class<? extends Response>>();

	/**
	 * One player's account: the password, the player's data and the connection logged in with it.
	 */
	static class Account {
		String password;
		GameData data;
		long regTime;
		boolean loggedInBefore;
		Channel channel;
	}

	/**
	 * Port 0 takes any free port; getPort and getInfoPort tell the ones taken after start.
	 */
	public StubGameServer(int port, int infoPort) {
		this.port = port;
		this.infoPort = infoPort;
	}

	public static void main(String[] args) throws Exception {
		int port = Integer.getInteger("stubserver.port", 6000);
		int infoPort = Integer.getInteger("stubserver.infoPort", port + 1);
		StubGameServer server = new StubGameServer(port, infoPort);
		server.start();
		System.out.println("stand-in game server on " + HOST + ":" + server.getPort() + ", /info on port " + server.getInfoPort());
		server.serverChannel.closeFuture().sync();
	}

	/**
	 * Loads the game data tables (a new player's data is made from them), then opens both ports.
	 */
	public void start() throws Exception {
		TableLoader.loadAll(new TableLoader.TableOpener() {
			@Override
			public DataInputStream open(String name) throws IOException {
				InputStream in = StubGameServer.class.getResourceAsStream(TABLE_PATH + name + ".bin");
				if (in == null) {
					throw new IOException("no table " + TABLE_PATH + name + ".bin");
				}
				return new DataInputStream(in);
			}
		});

		bossGroup = new NioEventLoopGroup(1);
		workerGroup = new NioEventLoopGroup();
		ServerBootstrap bootstrap = new ServerBootstrap();
		bootstrap.group(bossGroup, workerGroup).channel(NioServerSocketChannel.class)
				.childHandler(new ChannelInitializer<SocketChannel>() {
					@Override
					protected void initChannel(SocketChannel ch) {
						ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(GameClient.MAX_FRAME_LENGTH, 0, 4, 0, 4));
						ch.pipeline().addLast(new LengthFieldPrepender(4));
						ch.pipeline().addLast(new RequestHandler());
					}
				});
		serverChannel = bootstrap.bind(HOST, port).sync().channel();
		port = ((InetSocketAddress) serverChannel.localAddress()).getPort();

		infoServer = HttpServer.create(new InetSocketAddress(HOST, infoPort), 0);
		infoServer.createContext("/info", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = ("online=" + getOnlines() + ";limit=" + LIMIT).getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		infoServer.start();
		infoPort = infoServer.getAddress().getPort();
	}

	public void stop() {
		infoServer.stop(0);
		serverChannel.close().syncUninterruptibly();
		bossGroup.shutdownGracefully();
		workerGroup.shutdownGracefully();
	}

	public int getPort() {
		return port;
	}

	public int getInfoPort() {
		return infoPort;
	}

	/**
	 * Players logged in on an open connection.
	 */
	synchronized int getOnlines() {
		int onlines = 0;
		for (Account account : accounts.values()) {
			if (account.channel != null && account.channel.isActive()) onlines++;
		}
		return onlines;
	}

	/**
	 * Decodes one message (msgType, then the request's fields) and answers it; null means no answer.
	 */
	synchronized Response answer(byte[] bytes, Channel channel) throws IOException {
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes));
		int msgType = dis.readInt();
		switch (msgType) {
			case ProtocalNo.UTIL_SERVER_LIST: {
				GetServerListRequest request = new GetServerListRequest();
				request.read(dis);
				ArrayList<ServerDefBean> servers = new ArrayList<ServerDefBean>();
				servers.add(new ServerDefBean(NAME, HOST, HOST, port, infoPort));
				return new GetServerListResponse(request.msgId, 0, servers);
			}
			case ProtocalNo.UTIL_SERVER_TIME: {
				Request request = new Request();
				request.read(dis);
				return new GetServerTimeResponse(request.msgId, 0, System.currentTimeMillis(), false, null, null, null, false);
			}
			case ProtocalNo.USER_REGISTER: {
				RegisterRequest request = new RegisterRequest();
				request.read(dis);
				return register(request);
			}
			case ProtocalNo.USER_LOGIN: {
				LoginRequest request = new LoginRequest();
				request.read(dis);
				return login(request, channel);
			}
			case ProtocalNo.SOCIAL_VISIT_FRIEND: {
				VisitRequest request = new VisitRequest();
				request.read(dis);
				return visit(request);
			}
			default: {
				// only the fields every request starts with are needed here
				Request request = new Request();
				request.read(dis);
				Class<? extends Response> responseClass = getResponseClass(msgType);
				if (responseClass == null) {
					System.out.println("stand-in: no response for msgType " + msgType);
					return null;
				}
				try {
					Response response = responseClass.getDeclaredConstructor().newInstance();
					response.msgType = msgType;
					response.msgId = request.msgId;
					response.code = 0;
					return response;
				} catch (ReflectiveOperationException e) {
					throw new IOException("cannot create " + responseClass.getName(), e);
				}
			}
		}
	}

	/**
	 * A new account gets the next user id and a new player's data: one Menu a MenuDef row with
	 * the first dish unlocked, then GameData.init() (after the user id, which goes into every uid
	 * init() hands out).
	 */
	RegisterResponse register(RegisterRequest request) {
		if (accounts.containsKey(request.account)) {
			return new RegisterResponse(request.msgId, RegisterResponse.USER_DUPLICATE);
		}
		Account account = newAccount(request.account, request.password);
		return new RegisterResponse(request.msgId, 0, account.data, false, false);
	}

	Account newAccount(String name, String password) {
		ArrayList<Menu> menuList = new ArrayList<Menu>();
		for (int i = 0; i < MenuDef.datas.size(); i++) {
			Menu menu = new Menu();
			menu.id = i;
			menuList.add(menu);
		}
		Account account = new Account();
		account.password = password;
		account.regTime = System.currentTimeMillis();
		account.data = new GameData(menuList);
		account.data.userData.userId = nextUserId++;
		account.data.unlockMenu(0);
		account.data.init();
		accounts.put(name, account);
		return account;
	}

	/**
	 * Checks the account and the password. A guest or channel login (a loginType such as "device")
	 * makes its account on first use, as the client never registers those. An account already logged in on another open
	 * connection answers ERROR_ALREADY_LOGINED unless the login is forced; a forced login pushes
	 * PlayerOffline to the other connection and takes the account over.
	 */
	LoginResponse login(LoginRequest request, Channel channel) {
		Account account = accounts.get(request.userName);
		if (account == null && !request.loginType.equals("")) {
			account = newAccount(request.userName, request.password);
		}
		if (account == null) {
			return new LoginResponse(request.msgId, LoginResponse.ERROR_NO_USER);
		}
		if (!account.password.equals(request.password)) {
			return new LoginResponse(request.msgId, LoginResponse.ERROR_WRONG_PWD);
		}
		if (account.channel != null && account.channel != channel && account.channel.isActive()) {
			if (!request.force) {
				return new LoginResponse(request.msgId, LoginResponse.ERROR_ALREADY_LOGINED);
			}
			send(account.channel, new PlayerOfflineResponse(0, 0));
		}
		account.channel = channel;
		boolean isFirstLogin = !account.loggedInBefore;
		account.loggedInBefore = true;
		return new LoginResponse(request.msgId, 0, account.data, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, account.regTime, System.currentTimeMillis(),
				isFirstLogin);
	}

	/**
	 * The visited player's data when toUserId is a kept account; otherwise an error reply with
	 * the code for no such player.
	 */
	VisitResponse visit(VisitRequest request) {
		for (Account account : accounts.values()) {
			if (account.data.userData.userId == request.toUserId) {
				return new VisitResponse(request.msgId, 0, account.data, new VisitorListBean(), null, null, null, null, false, false,
						null, null);
			}
		}
		return new VisitResponse(request.msgId, LoginResponse.ERROR_NO_USER);
	}

	/**
	 * The response class the client decodes for msgType. A message of all zeros decodes as that
	 * class with every field 0, false or null, so GameClientHelper.arrayToResponse names the class.
	 */
	Class<? extends Response> getResponseClass(int msgType) throws IOException {
		if (!responseClasses.containsKey(msgType)) {
			ByteArrayOutputStream probe = new ByteArrayOutputStream();
			new DataOutputStream(probe).writeInt(msgType);
			probe.write(new byte[4096]);
			Response response = GameClientHelper.arrayToResponse(probe.toByteArray());
			responseClasses.put(msgType, response == null ? null : response.getClass());
		}
		return responseClasses.get(msgType);
	}

	/**
	 * Sends one message the way the client's requestToByteArray builds them: msgType, the fields,
	 * all gzipped.
	 */
	static void send(Channel channel, Response response) {
		try {
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bout);
			dos.writeInt(response.msgType);
			response.write(dos);
			dos.close();
			channel.writeAndFlush(Unpooled.wrappedBuffer(GZipUtils.compress(bout.toByteArray())));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private class RequestHandler extends SimpleChannelInboundHandler<ByteBuf> {
		@Override
		protected void channelRead0(ChannelHandlerContext ctx, ByteBuf msg) throws Exception {
			Response response = answer(GZipUtils.decompress(ByteBufUtil.getBytes(msg)), ctx.channel());
			if (response != null) {
				send(ctx.channel(), response);
			}
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
			cause.printStackTrace();
			ctx.close();
		}
	}
}
