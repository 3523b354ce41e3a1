/*
 * Flattens nested LinkNodes in place and keeps one link as the target. process walks to the
 * deepest last descendant and takes it as the target, or takes its parent when that descendant is
 * not a LinkNode. moveChildren and flattenChild then recurse through plain nodes and through the
 * target. unwrap splices each other LinkNode's children into the link's place. The same root is
 * returned.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.links

import com.bytedance.sdk.commonsdk.biz.proguard.node.Node
import com.bytedance.sdk.commonsdk.biz.proguard.processor.NodeProcessor

class LinkUnwrapper : NodeProcessor {

    private fun unwrap(linkNode: LinkNode<*>) {
        // Every child is moved out, in order, before the link is unlinked.
        var child = linkNode.firstChild
        var anchor: Node = linkNode
        while (child != null) {
            val next = child.next
            // Inserting after the last moved child, rather than after the link each time, keeps
            // "a, b" from ending up as "b, a".
            anchor.insertAfter(child)
            anchor = child
            child = next
        }
        linkNode.unlink()
    }

    private fun moveChildren(node: Node, target: Node) {
        var child = node.firstChild
        while (child != null) {
            // get next here because unwrapping will unlink and change next
            val next = child.next
            flattenChild(child, target)
            child = next
        }
    }

    private fun flattenChild(node: Node, target: Node) {
        // The identity check keeps only the chosen target instance from being unwrapped.
        if (node !is LinkNode<*> || node === target) {
            // 递归处理子节点
            moveChildren(node, target)
        }else {
            unwrap(node)
        }
    }

    override fun process(node: Node): Node {
        var target: Node? = node
        // For root→[Text, Link→[Text "x"]] this loop stops at "x".
        while(target?.lastChild != null) {
            target = target.lastChild
        }
        var parent = target?.parent
        // Here the target becomes that Link, so the trailing link survives while earlier links are
        // unwrapped.
        if (target !is LinkNode<*> && parent != null) {
            target = parent
        }
        // target cannot be null here: it starts as node and is only replaced by non-null children
        // or a non-null parent.
        moveChildren(node, target!!)
        return node
    }
}
