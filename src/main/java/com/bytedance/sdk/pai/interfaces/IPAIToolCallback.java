/*
 * Callback through which the host returns the outputs of a bot's requested tool calls as one list.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.bot.ToolOutput;

import java.util.List;

/**
 * Takes the outputs of the tool calls a bot asked for.
 */
public interface IPAIToolCallback {
    void toolOutputs(List<ToolOutput> toolOutputs);
}
