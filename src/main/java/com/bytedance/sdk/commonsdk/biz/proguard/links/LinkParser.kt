/*
 * Builds a LinkNode for link text whose parenthesised part is still open, such as "[abc](ht", but
 * only when the shared string contains the current input; any other input goes to the base
 * InlineParser.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.links

import com.bytedance.sdk.commonsdk.biz.proguard.inline.InlineParser
import com.bytedance.sdk.commonsdk.biz.proguard.node.Node
import com.bytedance.sdk.commonsdk.biz.proguard.node.TextNode
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

class LinkParser(private val origin: AtomicReference<String>) : InlineParser() {

    override fun parse(): Node? {
        val origin1 = origin.get()
        val input = context.input()
        if (origin1.contains(input)) {
            val m = match(linkPattern)
            if (m != null) {
                val ts = textPattern.matcher(m)
                // On "[abc](ht" the lookahead rejects a match at the leading bracket, so find
                // returns "abc", which becomes the title.
                val title = if (ts.find()) ts.group() else ""
                val node = LinkNode(TextNode("", title))
                node.appendChild(parseInlines(m))
                return node
            }
        }
        return super.parse()
    }

    companion object {
        /**
         * "[a](b)" fails because no ")" may follow "](".
         */
        private val linkPattern = Pattern.compile("^\\[.+\\]\\([^\\[\\)]*$")
        private val textPattern = Pattern.compile("(?!\\[)([^\\]])*")
    }
}
