package com.wellebex.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server (stubs/, not the broker's server): the info and product functions that no other
 * function set answers -- the info index of a service (730011), an item's
 * attachments (730012), the info columns (710106), a fund's dividends and notices (730010) with
 * their text (730015), and the product store: calendar 720018, lists 721001 / 720001 / 720016 /
 * 729001 and details 721002 / 720003 / 720017 / 729002. Rows come from data/info_*.tsv,
 * products.tsv and product_news.tsv. Each
 * function is registered only when no other function set answers it already.
 * List requests carry start (a 1-based page number) and limit (rows a page); product list rows
 * carry l_total_count, the number of matching rows.
 */
public class InfoProductFunctions implements FunctionSet {

	@Override
	public void register(StandInServer server) {
		// 730011 资讯索引: 某栏目的资讯
		serve(server, 730011, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("info_index");
				reply.rows(t, page(t.select(match("service_no", key(request, "service_no"))), request));
			}
		});
		// 730012 资讯附件
		serve(server, 730012, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("info_attachments");
				reply.rows(t, t.select(match("index_no", key(request, "index_no"))));
			}
		});
		// 710106 用户可见的资讯栏目: 某栏目下的栏目, 不给上级栏目时为整棵栏目树
		serve(server, 710106, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("info_columns");
				String parent = request.param("parent_service_no");
				reply.rows(t, parent.length() == 0 ? t.rows() : t.select(match("parent_service_no", parent)));
			}
		});
		// 730010 基金的分红、公告, 730015 其正文
		serve(server, 730010, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("product_news");
				reply.rows(t, page(t.select(match("service_no", key(request, "service_no"), "stock_code",
						key(request, "stock_code"))), request));
			}
		});
		serve(server, 730015, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> news = StandInServer.table("product_news").find(match("index_no",
						key(request, "index_no")));
				if (news == null) {
					reply.error("-96", "公告不存在");
					return;
				}
				reply.row("index_no", news.get("index_no"), "title", news.get("title"), "content", news.get("content"));
			}
		});
		// 产品列表
		serve(server, 720018, productList(null));
		serve(server, 721001, productList("2"));
		serve(server, 720001, productList("1"));
		serve(server, 720016, productList("0"));
		serve(server, 729001, productList(""));
		// 产品详情
		FunctionHandler detail = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> product = StandInServer.table("products").find(match("prod_code",
						key(request, "prod_code")));
				if (product == null) {
					reply.error("-95", "产品不存在");
					return;
				}
				reply.row(product);
			}
		};
		serve(server, 721002, detail);
		serve(server, 720003, detail);
		serve(server, 720017, detail);
		serve(server, 729002, detail);
	}

	/**
	 * Registers a function for any sub-system unless another function set answers it already.
	 */
	private static void serve(StandInServer server, int functionId, FunctionHandler handler) {
		if (server.handlerFor(0, functionId) == null) {
			server.on(functionId, handler);
		}
	}

	/**
	 * Products of one kind (null: the calendar, products of kinds 0-2 with a launch date; "": the
	 * request's prod_kind, sent quoted as in 's'), filtered by a non-empty prod_type, sorted by
	 * order_column / order_direction, one page of them, each row with l_total_count.
	 */
	private static FunctionHandler productList(final String kind) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("products");
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				String wanted = kind != null && kind.length() == 0 ? key(request, "prod_kind") : kind;
				String type = strip(request, "prod_type");
				for (Map<String, String> r : t.rows()) {
					boolean inList = wanted == null ? "012".contains(r.get("prod_kind"))
							&& r.get("prod_upper_date").length() > 0 : r.get("prod_kind").equals(wanted);
					if (inList && (type.length() == 0 || type.equals(r.get("prod_type")))) {
						rows.add(r);
					}
				}
				sort(rows, request.param("order_column"), request.param("order_direction"));
				int total = rows.size();
				rows = page(rows, request);
				for (Map<String, String> r : rows) {
					r.put("l_total_count", String.valueOf(total));
				}
				reply.rows(t, rows);
			}
		};
	}

	/** numbers by value, other text by text, empty values last; "desc" turns the order round */
	private static void sort(List<Map<String, String>> rows, final String column, String direction) {
		if (column.length() == 0) {
			return;
		}
		final int sign = "desc".equalsIgnoreCase(direction) ? -1 : 1;
		Collections.sort(rows, new Comparator<Map<String, String>>() {
			@Override
			public int compare(Map<String, String> a, Map<String, String> b) {
				String x = a.get(column) == null ? "" : a.get(column);
				String y = b.get(column) == null ? "" : b.get(column);
				if (x.length() == 0 || y.length() == 0) {
					return x.length() == y.length() ? 0 : (x.length() == 0 ? 1 : -1);
				}
				try {
					return sign * Double.compare(Double.parseDouble(x), Double.parseDouble(y));
				} catch (NumberFormatException e) {
					return sign * x.compareTo(y);
				}
			}
		});
	}

	/** the page given by start (1-based page number) and limit (rows a page; none: all rows) */
	private static List<Map<String, String>> page(List<Map<String, String>> rows, Request request) {
		int limit = number(request.param("limit"), rows.size());
		int start = Math.max(number(request.param("start"), 1), 1);
		int from = Math.min((start - 1) * Math.max(limit, 0), rows.size());
		return new ArrayList<Map<String, String>>(rows.subList(from, Math.min(rows.size(), from + Math.max(limit, 0))));
	}

	/** a request field without the quotes some screens put round it ('6') */
	private static String strip(Request request, String name) {
		String v = request.param(name).trim();
		if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'")) {
			v = v.substring(1, v.length() - 1);
		}
		return v;
	}

	/** a field to match rows by: an empty one matches no row ("-") rather than every row */
	private static String key(Request request, String name) {
		String v = strip(request, name);
		return v.length() == 0 ? "-" : v;
	}

	private static int number(String text, int otherwise) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	private static Map<String, String> match(String... namesAndValues) {
		Map<String, String> m = new HashMap<String, String>();
		for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
			m.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return m;
	}
}
