package com.brivavan.moegirlcafe.client;

import com.brivavan.engine.util.GZipUtils;
import com.brivavan.moegirlcafe.cmd.Response;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.ArrayList;

/**
 * The client's connections to the game server. Each message goes as a 4-byte length followed by
 * the gzip bytes of requestToByteArray; each frame that comes in is un-gzipped, decoded by
 * arrayToResponse and handed to manageResponse. The game channel stays open; a short link is
 * opened for one request and closed when its reply has come.
 */
public class GameClient {

	/**
	 * Largest frame accepted, in bytes.
	 */
	public static final int MAX_FRAME_LENGTH = 64 * 1024 * 1024;

	public static final int CONNECT_TIMEOUT = 10000;

	/**
	 * Messages waiting to be sent: sendMsg queues here while the game channel is not connected,
	 * and the queue goes out, in order, with the next sendMsg on a connected channel.
	 */
	public static final ArrayList<byte[]> msgRow = new ArrayList<byte[]>();

	/**
	 * Daemon threads, so an open connection does not keep the program alive.
	 */
	private static final EventLoopGroup group = new NioEventLoopGroup(0, new DefaultThreadFactory("game-client", true));

	/**
	 * Connects and waits for the result. Returns the connected channel, or null when the
	 * connection failed.
	 */
	public static Channel createChannel(String host, int port) {
		return connect(host, port, false);
	}

	/**
	 * Queues the message and, if the game channel is connected, sends everything queued.
	 */
	public static void sendMsg(byte[] data) {
		synchronized (msgRow) {
			msgRow.add(data);
			if (GameClientHelper.isChannelConnected()) {
				Channel channel = GameClientHelper.gameChannel;
				for (int i = 0; i < msgRow.size(); i++) {
					channel.write(Unpooled.wrappedBuffer(msgRow.get(i)));
				}
				channel.flush();
				msgRow.clear();
			}
		}
	}

	/**
	 * Opens a short link, sends the message on it and returns the channel; the channel closes
	 * itself once the reply has been handled. Returns null when the connection failed.
	 */
	public static Channel sendMsgShortLink(String host, int port, byte[] data) {
		Channel channel = connect(host, port, true);
		if (channel != null) {
			channel.writeAndFlush(Unpooled.wrappedBuffer(data));
		}
		return channel;
	}

	private static Channel connect(String host, int port, final boolean shortLink) {
		Bootstrap bootstrap = new Bootstrap();
		bootstrap.group(group).channel(NioSocketChannel.class)
				.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIMEOUT)
				.option(ChannelOption.TCP_NODELAY, true)
				.handler(new ChannelInitializer<SocketChannel>() {
					@Override
					protected void initChannel(SocketChannel ch) {
						ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(MAX_FRAME_LENGTH, 0, 4, 0, 4));
						ch.pipeline().addLast(new LengthFieldPrepender(4));
						ch.pipeline().addLast(new ResponseHandler(shortLink));
					}
				});
		try {
			ChannelFuture future = bootstrap.connect(host, port).awaitUninterruptibly();
			if (future.isSuccess()) {
				return future.channel();
			}
			System.out.println("连接服务器" + host + ":" + port + "失败：" + future.cause());
		} catch (Exception e) {
			System.out.println("连接服务器" + host + ":" + port + "失败：" + e);
		}
		return null;
	}

	/**
	 * Turns each inbound frame into a Response for GameClientHelper.
	 */
	private static class ResponseHandler extends SimpleChannelInboundHandler<ByteBuf> {
		private final boolean shortLink;

		ResponseHandler(boolean shortLink) {
			this.shortLink = shortLink;
		}

		@Override
		protected void channelRead0(ChannelHandlerContext ctx, ByteBuf msg) throws Exception {
			byte[] bytes = GZipUtils.decompress(ByteBufUtil.getBytes(msg));
			Response response = GameClientHelper.arrayToResponse(bytes);
			// an unknown msgType decodes to nothing and is dropped
			if (response != null) {
				GameClientHelper.manageResponse(response);
			}
			if (shortLink) {
				ctx.close();
			}
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
			cause.printStackTrace();
			ctx.close();
		}
	}
}
