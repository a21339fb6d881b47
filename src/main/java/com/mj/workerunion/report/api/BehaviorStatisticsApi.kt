/*
 * Service interface with no requests; BehaviorReporter obtains it through NetManager.
 */
package com.mj.workerunion.report.api

interface BehaviorStatisticsApi
