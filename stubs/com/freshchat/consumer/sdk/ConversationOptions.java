// Stand-in for the Freshchat SDK's conversation options (not served): holds the tag filter.
package com.freshchat.consumer.sdk;

import java.util.Collection;

public final class ConversationOptions {
    private Collection<String> tags;
    private String filteredViewTitle;

    public ConversationOptions filterByTags(Collection<String> tags, String filteredViewTitle) {
        this.tags = tags;
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }

    public Collection<String> getTags() {
        return tags;
    }

    public String getFilteredViewTitle() {
        return filteredViewTitle;
    }
}
