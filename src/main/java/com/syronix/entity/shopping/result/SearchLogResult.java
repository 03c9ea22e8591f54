/*
 * The user's recent search terms and the popular terms, as two plain string lists. Either list is
 * null if the response omits it.
 */
package com.syronix.entity.shopping.result;

import java.util.List;

/**
 * 搜索页（mall/searchLog）：搜索历史和热门搜索词。
 */
public class SearchLogResult {
    private List<String> historyList;
    private List<String> hotList;

    public List<String> getHistoryList() {
        return historyList;
    }

    public List<String> getHotList() {
        return hotList;
    }
}
