/*
 * Checks that two threads blocked in MCBlockingQueue.poll each receive an item when two items are
 * added back to back while both wait.
 */
package com.wellebex.mcapi.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MCBlockingQueueTest {

	/** 消息中心的订阅队列：两个取的线程都在等，接连放进两条，两个都马上取到 */
	@Test
	public void twoWaitingTakersBothGetTheTwoItemsAddedBackToBack() throws Exception {
		final MCBlockingQueue<String> queue = new MCBlockingQueue<String>(10);
		final List<String> taken = Collections.synchronizedList(new ArrayList<String>());
		Thread[] takers = new Thread[2];
		for (int i = 0; i < takers.length; i++) {
			takers[i] = new Thread() {
				@Override
				public void run() {
					try {
						taken.add(queue.poll(10000));
					} catch (InterruptedException e) {
					}
				}
			};
			takers[i].start();
		}
		for (Thread taker : takers) {
			// Spins until both takers are inside the timed poll, so the adds happen while both are
			// waiting.
			while (taker.getState() != Thread.State.TIMED_WAITING) {
				Thread.sleep(10);
			}
		}
		// m_lock is fetched by reflection so the test can hold the object stored in that field.
		Field lock = MCBlockingQueue.class.getDeclaredField("m_lock");
		lock.setAccessible(true);
		// 放进两条之间不让取的线程插进来
		synchronized (lock.get(queue)) {
			queue.add("a");
			queue.add("b");
		}
		for (Thread taker : takers) {
			taker.join(2000);
		}
		assertEquals(2, taken.size());
	}
}
