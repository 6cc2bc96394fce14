// Stand-in for the platform: a task run on each router of an HA group (taskName picks the registered callback).
package org.fenlario.header.network.service;

public class VirtualRouterHaTask {
    private String taskName;
    private String originatorUuid;
    private String jsonData;

    public String getTaskName() { return taskName; }
    public void setTaskName(String taskName) { this.taskName = taskName; }
    public String getOriginatorUuid() { return originatorUuid; }
    public void setOriginatorUuid(String originatorUuid) { this.originatorUuid = originatorUuid; }
    public String getJsonData() { return jsonData; }
    public void setJsonData(String jsonData) { this.jsonData = jsonData; }
}
