/*
 * Visitor that hands every state and output call to a wrapped visitor but keeps tree traversal for
 * itself. Each node type's visit method goes to visitNode, which asks the delegate for a
 * registered handler. If there is none, c walks the node's children, and each child's accept call
 * comes back into this object rather than into the delegate. Subclasses can therefore override
 * visit methods or visitNode and still see every nested node.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.markdown;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.qk.y;
import com.bytedance.sdk.commonsdk.biz.proguard.qk.z;

public class ForwardingVisitor implements n {

    /**
     * Receives all non-traversal calls; the wrapper holds no state of its own besides this
     * reference.
     */
    @NonNull
    private final n delegate;

    public ForwardingVisitor(@NonNull n delegate) {
        this.delegate = delegate;
    }

    /**
     * This method and the other overrides up to c are pure pass-throughs, so their results and
     * side effects are exactly the delegate's.
     */
    @Override
    public void f(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t node) {
        delegate.f(node);
    }

    @Override
    public void e(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t node) {
        delegate.e(node);
    }

    @Override
    @NonNull
    public t b() {
        return delegate.b();
    }

    @Override
    @NonNull
    public i a() {
        return delegate.a();
    }

    @Override
    @NonNull
    public x c() {
        return delegate.c();
    }

    @Override
    public void d() {
        delegate.d();
    }

    @Override
    public boolean d(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t node) {
        return delegate.d(node);
    }

    @Override
    public void e() {
        delegate.e();
    }

    @Nullable
    @Override
    public n.c<com.bytedance.sdk.commonsdk.biz.proguard.qk.t> a(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t node) {
        return delegate.a(node);
    }

    @Override
    public int f() {
        return delegate.f();
    }

    @Override
    public <N extends com.bytedance.sdk.commonsdk.biz.proguard.qk.t> void a(@NonNull N node, int start) {
        delegate.a(node, start);
    }

    @Override
    public void a(int index, @Nullable Object spans) {
        delegate.a(index, spans);
    }

    @Override
    public void c(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t parent) {
        // Children are visited in order from first to last; a node without children visits
        // nothing.
        com.bytedance.sdk.commonsdk.biz.proguard.qk.t node = parent.getFirstChild();
        while (node != null) {
            // next is read before accept, so the loop still reaches the original next sibling when
            // a handler unlinks or moves the current node.
            com.bytedance.sdk.commonsdk.biz.proguard.qk.t next = node.getNext();
            // Passing this rather than the delegate keeps the walk inside this wrapper, so
            // overrides also apply to descendants.
            node.accept(this);
            node = next;
        }
    }

    // Uses the registered handler for the node, or just walks its children.
    @SuppressWarnings("WeakerAccess")
    public void visitNode(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t node) {

        // The lookup goes through a(), which forwards to the delegate, so the handlers are
        // whatever the delegate has registered for this node.
        n.c<com.bytedance.sdk.commonsdk.biz.proguard.qk.t> injector = a(node);
        if (injector != null) {
            // The handler receives this wrapper, so any children it visits through that visitor
            // come back here as well.
            injector.a(this, node);
        } else {
            // No handler: the node itself produces nothing here and only its children are visited.
            c(node);
        }
    }

    /**
     * Every visit overload below does the same thing and routes to visitNode, so whether a handler
     * exists decides how each node is treated.
     */
    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.b b) {
        visitNode(b);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.c c) {
        visitNode(c);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.d d) {
        visitNode(d);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.e e) {
        visitNode(e);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.f f) {
        visitNode(f);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.g g) {
        visitNode(g);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.h h) {
        visitNode(h);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.i i) {
        visitNode(i);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.j j) {
        visitNode(j);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.k k) {
        visitNode(k);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.l l) {
        visitNode(l);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.m m) {
        visitNode(m);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.n n) {
        visitNode(n);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.o o) {
        visitNode(o);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.p p) {
        visitNode(p);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.q q) {
        visitNode(q);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.u u) {
        visitNode(u);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.s s) {
        visitNode(s);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.v v) {
        visitNode(v);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.w w) {
        visitNode(w);
    }

    @Override
    public void visit(com.bytedance.sdk.commonsdk.biz.proguard.qk.x x) {
        visitNode(x);
    }

    @Override
    public void visit(y y) {
        visitNode(y);
    }

    @Override
    public void visit(z z) {
        visitNode(z);
    }
}
